/*
 * Lists event frequency choices, from NONE through YEARLY, in declaration order.
 */
package com.rennevia.activ8.common.entity;

public enum EventFrequency 
{
	NONE,
	DAILY, 
	WEEKDAY, 
	MONWEDFRI, 
	TUETHUR, 
	WEEKLY, 
	MONTHLY, 
	YEARLY
}
