package com.rennevia.activ8.common.entity;

import com.rennevia.activ8.client.entity.Entity;

/**
 * Enum of possible processes statuses
 */
public enum WorkflowProcessStatus implements Entity {
	/**
	 * UNKNOWN comes first, so its ordinal is 0, and reordering shifts every ordinal().
	 */
	UNKNOWN, CREATED, RUNNING, FINISHED, FAILED;
}
