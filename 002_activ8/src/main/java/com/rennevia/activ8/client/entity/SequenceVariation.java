/*
 * Describes one change in a sequence: the original segment, the variation that replaces it, and
 * where it occurs, stored as two strings and a long.
 */
package com.rennevia.activ8.client.entity;

import java.io.Serializable;

public class SequenceVariation implements Serializable {

	private static final long	serialVersionUID	= 678363598253668566L;

	private String				original;
	private String				variation;
	/**
	 * This is a primitive long, so an unset position reads as 0, not null.
	 */
	private long				position;

	public void setOriginal(String original) {
		this.original = original;
	}

	public String getOriginal() {
		return original;
	}

	public void setVariation(String variation) {
		this.variation = variation;
	}

	public String getVariation() {
		return variation;
	}

	public void setPosition(long position) {
		this.position = position;
	}

	public long getPosition() {
		return position;
	}
}
