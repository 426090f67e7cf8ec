/*
 * Declares a getter and setter pair for an object's description text.
 */
package com.rennevia.activ8.common.entity;

public interface HasDescription
{
	public void setDescription(String description);
	public String getDescription();
}
