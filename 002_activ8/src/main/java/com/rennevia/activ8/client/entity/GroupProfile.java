/*
 * Holds a group's full profile: its id, name, description and the users who are its members.
 */
package com.rennevia.activ8.client.entity;

import com.rennevia.activ8.common.entity.HasIdentifier;

import java.util.ArrayList;
import java.util.List;

public class GroupProfile implements HasIdentifier {

	private static final long serialVersionUID = 1L;

	private long id;
	private String name;
	private String description;
	/**
	 * Starts as an empty list. setMembers stores the list passed in rather than a copy, so later
	 * changes to that list change the profile, and a null list can be set.
	 */
	private List<User> members = new ArrayList<User>();

	public void setId(long id) {
		this.id = id;
	}

	@Override
	public long getId() {
		return id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}

	public void setMembers(List<User> members) {
		this.members = members;
	}

	public List<User> getMembers() {
		return members;
	}
}
