/*
 * A note with an id, name, text content and date. The example entry point builds notes with a
 * name, content and the current date, and reads the id back from the stored answer.
 */
package com.rennevia.activ8.client.entity;

import com.rennevia.activ8.common.entity.HasIdentifier;

import java.util.Date;

public class Note implements HasIdentifier {

	private static final long serialVersionUID = 1L;

	/**
	 * A Note built on the client reads 0 here until an id is set.
	 */
	private long id;
	private String name;
	private String content;
	private Date date;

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

	public void setContent(String content) {
		this.content = content;
	}

	public String getContent() {
		return content;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public Date getDate() {
		return date;
	}
}
