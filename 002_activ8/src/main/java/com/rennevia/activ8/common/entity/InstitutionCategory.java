/*
 * Lists institution kinds, with NOT_SPECIFIED first, so its ordinal is zero.
 */
package com.rennevia.activ8.common.entity;

public enum InstitutionCategory 
{
	NOT_SPECIFIED,
	ASSOCIATION,
	FEDERATION,
	HOSPITAL,
	LABORATORY,
	UNIVERSITY
}
