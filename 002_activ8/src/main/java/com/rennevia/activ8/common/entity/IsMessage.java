/*
 * A read-only view of a message with its id, sender text and subject.
 */
package com.rennevia.activ8.common.entity;

public interface IsMessage {
	public long getId();
	public String getFrom();
	public String getSubject();
}
