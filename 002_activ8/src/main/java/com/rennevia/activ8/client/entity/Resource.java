/*
 * A Url subtype that adds no state; each constructor passes its arguments straight to the matching
 * Url constructor.
 */
package com.rennevia.activ8.client.entity;

public class Resource extends Url {

	private static final long	serialVersionUID	= 2102509311873289942L;

	public Resource() {
		super();
	}

	public Resource(String url) {
		super(url);
	}

	public Resource(String url, String name) {
		super(url, name);
	}
}
