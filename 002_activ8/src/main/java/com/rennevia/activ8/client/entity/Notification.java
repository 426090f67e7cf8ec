/*
 * A notification with an id, a message and a Date. It has the same shape as LogRecord and stores
 * each value exactly as passed, a null Date included.
 */
package com.rennevia.activ8.client.entity;

import com.rennevia.activ8.common.entity.HasIdentifier;

import java.util.Date;

public class Notification implements HasIdentifier {

	private static final long serialVersionUID = 1L;

	private long id;
	private String message;
	private Date date;

	public void setId(long id) {
		this.id = id;
	}

	@Override
	public long getId() {
		return id;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public Date getDate() {
		return date;
	}
}
