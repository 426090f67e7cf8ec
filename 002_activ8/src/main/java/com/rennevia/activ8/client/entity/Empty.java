package com.rennevia.activ8.client.entity;

/**
 * The result of an action that answers nothing.
 */
public class Empty implements Entity {

	private static final long serialVersionUID = 1L;
}
