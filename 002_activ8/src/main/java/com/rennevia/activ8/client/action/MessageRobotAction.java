/*
 * Carries a message and its text without any user and returns no payload; the content gets the
 * same null and 65,536-char checks as in MessageNewAction.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.SimpleMessage;

public final class MessageRobotAction implements Action<Empty> {
	
	private static final long serialVersionUID = -6191388316716910445L;
	private SimpleMessage message;
	private String content;
	
	public MessageRobotAction() {
		super();
	}
	
	public MessageRobotAction(SimpleMessage message, String content) {
		this();
		setMessage(message);
		setContent(content);
	}
	
	/**
	 * There is no user field, so this always returns null.
	 */
	public Long getUser() {
		return null;
	}

	private void setMessage(SimpleMessage message) {
		this.message = message;
	}
	
	public SimpleMessage getMessage() {
		return message;
	}

	/**
	 * The checks run before the assignment, so a rejected string leaves content unset and the
	 * constructor throws.
	 */
	private void setContent(String content) {
		if(content == null) {
			throw new IllegalArgumentException("Content is null");
		} else if(content.length() > (1024 * 64)) {
			throw new IndexOutOfBoundsException("Content is too long (max. " + 1024 * 64 + ")");
		}
		this.content = content;
	}

	public String getContent() {
		return content;
	}

}
