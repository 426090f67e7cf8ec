/*
 * Wraps one double in an Entity. The no-argument constructor leaves it at 0.0, which reads the
 * same as an explicit zero.
 */
package com.rennevia.activ8.client.entity;

public class NumericAnswer implements Entity {

	private static final long serialVersionUID = 1L;

	private double value;

	public NumericAnswer() {
	}

	public NumericAnswer(double value) {
		setValue(value);
	}

	public void setValue(double value) {
		this.value = value;
	}

	public double getValue() {
		return value;
	}
}
