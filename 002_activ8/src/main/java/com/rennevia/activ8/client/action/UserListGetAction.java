/*
 * Asks, for a given user, which users a shareable item is shared with; the answer is an Array of
 * User and is cacheable.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.HasAsyncSharing;
import com.rennevia.activ8.client.entity.User;

/**
 * Lists the users that a shareable item is shared with.
 */
public final class UserListGetAction implements Action<Array<User>>, Cacheable {

	private static final long serialVersionUID = 1L;

	private Long user;
	private HasAsyncSharing shareable;

	public UserListGetAction() {}

	public UserListGetAction(Long user, HasAsyncSharing shareable) {
		this.user = user;
		this.shareable = shareable;
	}

	@Override
	public Long getUser() {
		return user;
	}

	public HasAsyncSharing getShareable() {
		return shareable;
	}

	@Override
	public long getMaxAge() {
		// A fixed cache age of 60000 for every answer, whatever the user or item.
		return 60000L;
	}
}
