package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Entity;

import java.io.Serializable;

/**
 * R is the entity type the request produces. An action names the user it runs for, by id (Long) or
 * as the user itself; an action that names none answers null.
 */
public interface Action<R extends Entity> extends Serializable {
	public default Object getUser() {
		return null;
	}
}
