/*
 * Pairs a removal action with the list-fetching action it affects and the removed entity.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Entity;

public interface Deletion<A extends Action<?>> {
	public A getOldCollection();
	public Entity getElement();
}
