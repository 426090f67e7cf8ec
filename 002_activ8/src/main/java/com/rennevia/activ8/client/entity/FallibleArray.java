package com.rennevia.activ8.client.entity;

import java.util.List;

/**
 * An Array that may carry an error instead of its elements.
 */
public class FallibleArray<T extends Entity> extends Array<T> {

	private static final long serialVersionUID = 1L;

	private String error;

	public FallibleArray() {
	}

	public FallibleArray(List<T> list) {
		super(list);
	}

	public void setError(String error) {
		this.error = error;
	}

	public String getError() {
		return error;
	}
}
