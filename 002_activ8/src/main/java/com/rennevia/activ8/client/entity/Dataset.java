/*
 * Holds a named, described dataset with a visibility level. Because it implements HasAsyncSharing
 * it can be passed to UserListGetAction as the shared item, and it holds no user or patient lists
 * of its own.
 */
package com.rennevia.activ8.client.entity;

import com.rennevia.activ8.common.entity.HasIdentifier;
import com.rennevia.activ8.common.entity.VisibilityLevel;

public class Dataset implements HasIdentifier, HasAsyncSharing, HasAsyncPatients {

	private static final long serialVersionUID = 1L;

	private long id;
	private String name;
	private String description;
	private VisibilityLevel visibility;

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

	public void setVisibility(VisibilityLevel visibility) {
		this.visibility = visibility;
	}

	public VisibilityLevel getVisibility() {
		return visibility;
	}
}
