/*
 * Declares a getter and setter pair for an object's URL string.
 */
package com.rennevia.activ8.common.entity;

public interface HasURL 
{
	public void setURL(String URL);
	public String getURL();
}
