/*
 * A contact request from one user to another that is exposed as an IsMessage. Its sender text is
 * built from the requester's names, and its subject is fixed.
 */
package com.rennevia.activ8.client.entity;

import com.rennevia.activ8.common.entity.IsMessage;

public class IncomingContactRequest implements Entity, IsMessage {

	private static final long serialVersionUID = -2729255876103023298L;
	private User requester;
	private User requested;
	private String message;
	public IncomingContactRequest() {}
	@Override
	public long getId() {
		// Always 0, so every request reports the same id.
		return 0l;
	}
	public String getContent() {
		return this.message;
	}
	@Override
	public String getFrom() {
		// The requester must be set first, or this throws NullPointerException; for example, "Ann"
		// and "Lee" give "Ann Lee".
		return requester.getFirstName() + " " + requester.getLastName();
	}
	@Override
	public String getSubject() {
		return "Add me!";
	}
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
