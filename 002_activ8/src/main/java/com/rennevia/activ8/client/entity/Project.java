/*
 * A project with an id, name, description, a VisibilityLevel, and start and end dates. Like
 * Workpackage, it carries the HasAsyncSharing tag. Each setter stores its value unchecked.
 */
package com.rennevia.activ8.client.entity;

import com.rennevia.activ8.common.entity.HasIdentifier;
import com.rennevia.activ8.common.entity.VisibilityLevel;

import java.util.Date;

public class Project implements HasIdentifier, HasAsyncSharing {

	private static final long serialVersionUID = 1L;

	private long id;
	private String name;
	private String description;
	/**
	 * Null until set; the class picks no default visibility.
	 */
	private VisibilityLevel visibility;
	/**
	 * Start and end are stored independently. No setter checks that end falls after start, and
	 * either one may be null.
	 */
	private Date start;
	private Date end;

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

	public void setStart(Date start) {
		this.start = start;
	}

	public Date getStart() {
		return start;
	}

	public void setEnd(Date end) {
		this.end = end;
	}

	public Date getEnd() {
		return end;
	}

	public void setVisibility(VisibilityLevel visibility) {
		this.visibility = visibility;
	}

	public VisibilityLevel getVisibility() {
		return visibility;
	}
}
