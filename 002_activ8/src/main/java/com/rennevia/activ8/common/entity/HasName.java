/*
 * Declares a read-only name accessor, with no setter in this contract.
 */
package com.rennevia.activ8.common.entity;

public interface HasName 
{
	public String getName();
}
