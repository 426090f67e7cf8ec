/*
 * Declares four transaction status constants, each usable as an Entity.
 */
package com.rennevia.activ8.common.entity;

import com.rennevia.activ8.client.entity.Entity;

/**
 * Enum of transaction statuses
 */
public enum TransactionStatus implements Entity {
	/**
	 * Declaration order sets each ordinal(), so reordering changes those values.
	 */
	STARTED, CANCEL, PENDING, COMPLETED;
}
