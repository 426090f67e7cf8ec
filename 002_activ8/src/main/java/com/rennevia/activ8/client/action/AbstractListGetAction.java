/*
 * Base for actions that return a FallibleArray of R entities for one user, set only through the
 * constructor.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.FallibleArray;
import com.rennevia.activ8.client.entity.User;

public abstract class AbstractListGetAction<R extends Entity> implements Action<FallibleArray<R>> {
	private User user;
	
	public AbstractListGetAction() {
		
	}
	
	public AbstractListGetAction(User user) {
		setUser(user);
	}
	
	private void setUser(User user) {
		this.user = user;
	}
	
	public User getUser() {
		return user;
	}
	
	/**
	 * Equal when the users are equal, whatever the subclass or element type; with a null user,
	 * both methods throw NullPointerException.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof AbstractListGetAction) {
			AbstractListGetAction<?> action = (AbstractListGetAction<?>) obj;
			return getUser().equals(action.getUser());
		}
		
		return false;
	}
	
	/**
	 * Hashes only the user, matching equals.
	 */
	@Override
	public int hashCode() {
		return getUser().hashCode();
	}
}
