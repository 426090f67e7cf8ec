/*
 * Declares two platform constants, each usable as an Entity.
 */
package com.rennevia.activ8.common.entity;

import com.rennevia.activ8.client.entity.Entity;

/**
 * Enum of platforms
 */
public enum Platform implements Entity {
	/**
	 * Declaration order sets each ordinal(), so reordering changes those values.
	 */
	PIM_TOOLS, PIM_TOOLS_PRO;
}
