/*
 * Lists sex values, with NOT_SPECIFIED first, so its ordinal is zero.
 */
package com.rennevia.activ8.common.entity;

public enum Sex
{
	NOT_SPECIFIED,
	MALE,
	FEMALE
}
