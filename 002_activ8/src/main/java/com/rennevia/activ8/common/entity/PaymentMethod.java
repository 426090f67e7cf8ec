package com.rennevia.activ8.common.entity;

/**
 * Enum of supported payment methods
 */
public enum PaymentMethod {
	/**
	 * The only constant, so values() has length one and ordinal() is always 0.
	 */
	PAYPAL;
}
