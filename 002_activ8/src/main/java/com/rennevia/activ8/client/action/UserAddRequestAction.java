/*
 * Holds a request from a requester id to a requested id with a message, and yields an empty
 * result. Unlike most actions here it has no handler key and its setters are public, so a caller
 * may fill or change any field after construction.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Empty;

@Deprecated
public final class UserAddRequestAction implements Action<Empty>{

	private static final long serialVersionUID = -2871666267393607942L;

	private Long user;
	private Long requested;
	private String message;
	
	public UserAddRequestAction() {}
	
	public UserAddRequestAction(Long requester, Long requested, String message) {
		setUser(requester);
		setRequested(requested);
		setMessage(message);
	}

	/**
	 * The requester id is stored as the action's user, which getUser reports.
	 */
	public void setUser(Long requester) {
		this.user = requester;
	}

	@Override
	public Long getUser() {
		return user;
	}
	
	public void setRequested(Long requested) {
		this.requested = requested;
	}
	
	public Long getRequested() {
		return requested;
	}
	
	public void setMessage(String message) {
		this.message = message;
	}
	
	public String getMessage() {
		return message;
	}	
	
}
