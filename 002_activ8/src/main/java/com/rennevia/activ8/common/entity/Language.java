package com.rennevia.activ8.common.entity;

/**
 * The languages of the user interface, by their ISO 639-1 codes.
 */
public enum Language {
	EN, ES, FR, DE, IT, PT
}
