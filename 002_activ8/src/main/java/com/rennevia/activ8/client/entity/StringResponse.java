/*
 * Wraps one string in an Entity. The no-argument constructor leaves it null; the other stores the
 * given value.
 */
package com.rennevia.activ8.client.entity;

public class StringResponse implements Entity {

	private static final long serialVersionUID = 1L;

	private String value;

	public StringResponse() {
	}

	public StringResponse(String value) {
		setValue(value);
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
