package com.rennevia.activ8.client.entity;

/**
 * Base of the results that may carry an error instead of their value.
 */
public abstract class FallibleEntity implements Entity {

	private static final long serialVersionUID = 1L;
}
