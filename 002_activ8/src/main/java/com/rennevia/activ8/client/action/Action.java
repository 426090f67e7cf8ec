package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Entity;

import java.io.Serializable;

/**
 * R is the entity type the request produces. Every action names the user it runs for.
 */
public interface Action<R extends Entity> extends Serializable {
	public Long getUser();
}
