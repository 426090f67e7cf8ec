/*
 * Serializable bean for a blog, identified by a numeric id and carrying its name and url.
 */
package com.rennevia.activ8.client.entity;

import com.rennevia.activ8.common.entity.HasIdentifier;

public class Blog implements HasIdentifier {

	private static final long serialVersionUID = 1L;

	/**
	 * Reads 0 until setId is called.
	 */
	private long id;
	private String name;
	private String url;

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
}
