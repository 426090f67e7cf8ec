/*
 * Base for actions that return an entity of type R for a user, given a query entity of type Q; the
 * constructor sets both, and the setters are private.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.User;

public abstract class AbstractGetAction<Q extends Entity, R extends Entity> implements
		Action<R> {
	private User user;
	private Q query;
	
	public AbstractGetAction(User user, Q query) {
		setUser(user);
		setQuery(query);
	}

	private void setUser(User user) {
		this.user = user;
	}
	
	public User getUser() {
		return user;
	}
	
	private void setQuery(Q query) {
		this.query = query;
	}

	public Q getQuery() {
		return query;
	}
	
}
