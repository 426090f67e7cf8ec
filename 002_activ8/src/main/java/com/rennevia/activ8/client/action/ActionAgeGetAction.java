/*
 * Asks for a DateEntity about one named action of a user. It holds only the user id and the action
 * string, checks neither, and is not Cacheable.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.DateEntity;

@Handler("action/get")
public final class ActionAgeGetAction implements Action<DateEntity> {
	private static final long serialVersionUID = 1L;
	private Long user;
	private String action;

	public ActionAgeGetAction() {
	}

	public ActionAgeGetAction(Long user, String action) {
		this.setUser(user);
		this.setAction(action);
	}

	private void setUser(Long user) {
		this.user = user;
	}

	@Override
	public Long getUser() {
		return user;
	}

	private void setAction(String action) {
		this.action = action;
	}

	public String getAction() {
		return action;
	}
}
