/*
 * Declares two int getters, getFirst and getRecords, for implementers to supply.
 */
package com.rennevia.activ8.client.action;

public interface Scrollable {
	
	public int getFirst();
	public int getRecords();
}
