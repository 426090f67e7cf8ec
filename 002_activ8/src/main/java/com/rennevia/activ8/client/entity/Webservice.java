/*
 * A Url subtype that adds no state; its constructors forward url and name unchanged to Url.
 */
package com.rennevia.activ8.client.entity;

public class Webservice extends Url {

	private static final long	serialVersionUID	= -2541660195220695398L;

	public Webservice() {
		super();
	}

	public Webservice(String url) {
		super(url);
	}

	public Webservice(String url, String name) {
		super(url, name);
	}
}
