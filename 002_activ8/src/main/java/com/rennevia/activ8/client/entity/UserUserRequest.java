/*
 * Pairs a requesting User with a requested User and a message, forming one request between two
 * users. All three values are stored as given, with no checks.
 */
package com.rennevia.activ8.client.entity;

import java.io.Serializable;

public class UserUserRequest implements Serializable {

	private static final long	serialVersionUID	= 5372485592883166671L;
	private User				requester;
	private User				requested;
	private String				message;

	public void setRequester(User requester) {
		this.requester = requester;
	}

	public User getRequester() {
		return requester;
	}

	public void setRequested(User requested) {
		this.requested = requested;
	}

	public User getRequested() {
		return requested;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}
}
