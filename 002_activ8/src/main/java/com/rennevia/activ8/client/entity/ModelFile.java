/*
 * Describes a file by id, name, url and type, set and read through plain accessors.
 */
package com.rennevia.activ8.client.entity;

import com.rennevia.activ8.common.entity.HasIdentifier;

public class ModelFile implements HasIdentifier {

	private static final long serialVersionUID = 1L;

	private long id;
	private String name;
	private String url;
	/**
	 * A plain String rather than an enum, so any value is accepted, null included.
	 */
	private String type;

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

	public void setUrl(String url) {
		this.url = url;
	}

	public String getUrl() {
		return url;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getType() {
		return type;
	}
}
