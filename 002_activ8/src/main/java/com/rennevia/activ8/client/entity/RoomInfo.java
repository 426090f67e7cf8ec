/*
 * A fallible entity listing room names, held in its own ArrayList.
 */
package com.rennevia.activ8.client.entity;

import java.util.ArrayList;
import java.util.List;

public class RoomInfo extends FallibleEntity {

	private static final long serialVersionUID = 3449154258218407147L;

	private String id;
	private ArrayList<String> rooms = new ArrayList<String>();

	public Object getId() {
		return this.id;
	}

	/** The names of the rooms saved so far. */
	public void setRooms(List<String> rooms) {
		// Copies the given list, so later changes to the caller's list do not reach this object.
		this.rooms = new ArrayList<String>(rooms);
	}

	public List<String> getRooms() {
		return rooms;
	}
}
