package com.rennevia.activ8.client.action;

/**
 * An action that can be undone by the action A that getRollback gives. Some actions build it from
 * the result they answered, others from their own values alone.
 */
public interface Undoable<A extends Action<?>> {
	public default A getRollback() {
		return getRollback(null);
	}

	public default <R> A getRollback(R result) {
		return getRollback();
	}
}
