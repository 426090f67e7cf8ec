/*
 * Subtype of Url that adds no state; it only gives a feed a type of its own.
 */
package com.rennevia.activ8.client.entity;

public class Feed extends Url {

	private static final long serialVersionUID = 1L;
}
