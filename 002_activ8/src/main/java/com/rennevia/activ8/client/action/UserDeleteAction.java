/*
 * Requests deletion tied to a user id and carries a password with it, yielding an empty result.
 * Both values are fixed at construction because the setters are private.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Empty;

@Handler("user/delete")
public final class UserDeleteAction implements Action<Empty> {

	private static final long serialVersionUID = -2736458926761282859L;

	private Long user;
	private String password;
	
	public UserDeleteAction() {}
	
	public UserDeleteAction(Long user, String password) {
		setUser(user);
		setPassword(password);
	}
	
	private void setUser(Long user) {
		this.user = user;
	}

	@Override
	public Long getUser() {
		return user;
	}

	private void setPassword(String password) {
		this.password = password;
	}
	
	public String getPassword() {
		return password;
	}
	
}
