package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Entity;

/**
 * Interface for an action that persists a domain {@link Entity}.
 * @param <R> The return type.
 */
public interface Persist<R extends Entity> extends Action<R> {

}
