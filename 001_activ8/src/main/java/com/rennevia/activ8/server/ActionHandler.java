package com.rennevia.activ8.server;

import com.rennevia.activ8.client.action.Action;
import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.exception.ServerException;

/**
 * Carries out one class of action where the dispatcher's generic rules can't give its result.
 */
public interface ActionHandler<A extends Action<?>> {
	Entity handle(A action, Dispatcher dispatcher) throws ServerException;
}
