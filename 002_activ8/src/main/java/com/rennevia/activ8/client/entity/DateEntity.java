/*
 * Wraps a single Date as an Entity so that an action can answer a bare date; the no-argument
 * constructor leaves that date null.
 */
package com.rennevia.activ8.client.entity;

import java.util.Date;

public class DateEntity implements Entity {

	private static final long serialVersionUID = 1L;

	private Date date;

	public DateEntity() {
	}

	public DateEntity(Date date) {
		setDate(date);
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public Date getDate() {
		return date;
	}
}
