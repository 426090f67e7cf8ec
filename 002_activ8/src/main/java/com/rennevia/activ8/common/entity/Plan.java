package com.rennevia.activ8.common.entity;

import com.rennevia.activ8.client.entity.Entity;

/**
 * Enum of supported plans
 */
public enum Plan implements Entity {
	/**
	 * Declaration order sets ordinal() and compareTo(). Appending keeps existing ordinals, while
	 * inserting shifts them.
	 */
	BASIC, PREMIUM, PROFESSIONAL;
}
