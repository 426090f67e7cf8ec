/*
 * Requests confirmation of a user identified by username and email, and yields an empty result,
 * with a flag for whether to notify.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Empty;

@Handler("user/confirm")
public final class UserConfirmAction implements Action<Empty> {

	private static final long serialVersionUID = 492474355595700811L;

	private String username;
	private String email;
	private boolean notify;
	
	public UserConfirmAction() {}
	
	/**
	 * The two-argument form always sets notify to true.
	 */
	public UserConfirmAction(String username, String email) {
		this(username, email, true);
	}
	
	public UserConfirmAction(String username, String email, boolean notify) {
		setUsername(username);
		setEmail(email);
		setNotify(notify);
	}
	
	/**
	 * Returns null, so no acting user id travels with this action; its subject is named by
	 * username and email instead.
	 */
	@Override
	public Long getUser() {
		return null;
	}

	private void setUsername(String username) {
		this.username = username;
	}

	public String getUsername() {
		return username;
	}

	private void setEmail(String email) {
		this.email = email;
	}
	
	public String getEmail() {
		return email;
	}
	
	private void setNotify(boolean notify) {
		this.notify = notify;
	}
	
	public boolean isNotify() {
		return notify;
	}
	
}
