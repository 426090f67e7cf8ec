package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Entity;

/**
 * ========================
 * Interface: Insertion
 * ========================
 *
 * @param <A> the list get action of the backing collection
 *
 * Description: Interface represents an insertion operation that involves
 * adding or inserting an entity to the backing collection.
 */
public interface Insertion<A extends Action<?>> {
	/**
	 * @return the list get action of the collection the element is inserted into
	 */
	public A getNewCollection();
	/**
	 * @return the inserted element
	 */
	public Entity getElement();
}
