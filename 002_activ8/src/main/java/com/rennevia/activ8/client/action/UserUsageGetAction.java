/*
 * Requests the usage figures of one user id and expects a UserUsage back; the id is set once and
 * is also the acting user.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.UserUsage;

@Handler("user/usage")
public final class UserUsageGetAction implements Action<UserUsage> {

	private static final long serialVersionUID = 2793384616794748785L;

	private Long user;
	
	public UserUsageGetAction() {}
	
	public UserUsageGetAction(Long user) {
		this.user = user;
	}

	@Override
	public Long getUser() {
		return user;
	}
	
}
