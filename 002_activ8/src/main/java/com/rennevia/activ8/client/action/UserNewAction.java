/*
 * Requests creation of a user from a User entity and a password, and expects the created User
 * back. The two constructors differ in confirmation: the url form sets confirm to true and stores
 * the url, while the boolean form takes confirm as given and leaves url null.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.User;

@Handler("user/new")
public final class UserNewAction implements Action<User> {

	private static final long serialVersionUID = -7153776276602075686L;

	private User user;
	private String password;
	private String url;
	private boolean confirm;
		
	public UserNewAction() {}
	
	public UserNewAction(User user, String password, String url) {
		setEntity(user);
		setPassword(password);
		setConfirm(true);
		setUrl(url);
	}
	
	public UserNewAction(User user, String password, boolean confirm) {
		setEntity(user);
		setPassword(password);
		setConfirm(confirm);
	}
	
	private void setPassword(String password) {
		this.password = password;
	}
	
	public String getPassword() {
		return password;
	}
	
	private void setEntity(User user) {
		this.user = user;
	}
	
	public User getEntity() {
		return user;
	}

	/**
	 * Returns null; the user being created travels in getEntity, not as an acting user id.
	 */
	@Override
	public Long getUser() {
		return null;
	}
	
	private void setConfirm(boolean confirm) {
		this.confirm = confirm;
	}
	
	public boolean isConfirm() {
		return confirm;
	}
	
	private void setUrl(String url) {
		this.url = url;
	}
	
	public String getUrl() {
		return url;
	}
	
}
