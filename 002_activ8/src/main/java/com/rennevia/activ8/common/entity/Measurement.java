package com.rennevia.activ8.common.entity;

import com.rennevia.activ8.client.entity.Entity;

/**
 * Enum of possible measurements
 */
public enum Measurement implements Entity {
	/**
	 * Ids are explicit and have gaps, so getId() never equals ordinal() and reordering leaves ids
	 * unchanged.
	 */
	SPIROMETRY(2), PULSEOXYMETRY(5), SIX_MINUTES_WALK(6), WEIGHT_HEIGHT(100), EXERCISE(
			101);

	private int id;

	Measurement(int id) {
		this.id = id;
	}

	/**
	 * @return the constant's identifier
	 */
	public int getId() {
		return id;
	}
}
