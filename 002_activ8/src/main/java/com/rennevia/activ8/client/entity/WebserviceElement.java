package com.rennevia.activ8.client.entity;

/**
 * A named part of a webservice's description: a plain element reports the type it was given.
 */
public class WebserviceElement implements Entity {

	private static final long serialVersionUID = 1L;

	private String name;
	private String type;

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getType() {
		return type;
	}
}
