/*
 * Holds one request between two contacts: the contact asking, the contact asked and a message. The
 * three-argument constructor does not set the id, so it stays 0 until setId is called.
 */
package com.rennevia.activ8.client.entity;

public class ContactContactRequest implements Entity {

	private static final long serialVersionUID = 5372485592883166671L;

	private long id;
	private Contact requester;
	private Contact requested;
	private String message;

	public ContactContactRequest() {
	}

	public ContactContactRequest(Contact requester, Contact requested, String message) {
		this.setRequester(requester);
		this.setRequested(requested);
		this.setMessage(message);
	}

	public void setId(long id) {
		this.id = id;
	}

	public long getId() {
		return id;
	}

	public void setRequester(Contact requester) {
		this.requester = requester;
	}

	public Contact getRequester() {
		return this.requester;
	}

	public void setRequested(Contact requested) {
		this.requested = requested;
	}

	public Contact getRequested() {
		return this.requested;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMessage() {
		return this.message;
	}

}
