/*
 * Holds metadata of a stored file: its id, name, content type and size. The bytes are not part of
 * it; FileContent is the type that pairs a content type with bytes.
 */
package com.rennevia.activ8.client.entity;

import com.rennevia.activ8.common.entity.HasIdentifier;

public class File implements HasIdentifier {

	private static final long serialVersionUID = 1L;

	private long id;
	private String name;
	private String contentType;
	/**
	 * Primitive long, so an unset size reads 0.
	 */
	private long size;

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

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public String getContentType() {
		return contentType;
	}

	public void setSize(long size) {
		this.size = size;
	}

	public long getSize() {
		return size;
	}
}
