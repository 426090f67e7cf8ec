/*
 * Carries a list of IsMessage values, such as contact requests, in one response. The list
 * reference is stored exactly as given, including null.
 */
package com.rennevia.activ8.client.entity;

import com.rennevia.activ8.common.entity.IsMessage;

import java.util.List;

public class MessageListResponse implements Entity {

	private static final long serialVersionUID = 5399721760561312682L;

	private List<IsMessage> messages;
	
	public MessageListResponse() {}
	
	public MessageListResponse(List<IsMessage> messages) {
		setMessages(messages);
	}
	
	public void setMessages(List<IsMessage> messages) {
		this.messages = messages;
	}

	public List<IsMessage> getMessages() {
		return messages;
	}
}
