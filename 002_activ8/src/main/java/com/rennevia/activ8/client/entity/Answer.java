/*
 * Holds one answer choice of a question: its id, a label and an optional numeric value.
 */
package com.rennevia.activ8.client.entity;

import com.rennevia.activ8.common.entity.HasIdentifier;

/**
 * One answer choice of a question.
 */
public class Answer implements HasIdentifier {

	private static final long serialVersionUID = 1L;

	private long id;
	private String name;
	/**
	 * Boxed Double, so an answer may carry no value at all, and getValue then returns null.
	 */
	private Double value;

	public void setId(long id) {
		this.id = id;
	}

	@Override
	public long getId() {
		return id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setValue(Double value) {
		this.value = value;
	}

	public Double getValue() {
		return value;
	}
}
