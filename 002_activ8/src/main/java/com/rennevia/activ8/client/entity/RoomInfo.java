package com.rennevia.activ8.client.entity;

public class RoomInfo extends FallibleEntity {

	private static final long serialVersionUID = 3449154258218407147L;

	private String id;

	/**
	 * Returns the String id typed as Object. The class has no setter for it.
	 */
	public Object getId() {
		return this.id;
	}
}
