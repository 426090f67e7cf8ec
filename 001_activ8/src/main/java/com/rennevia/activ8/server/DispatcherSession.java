/*
 * Passes each action, or list of actions, from this stateless bean to the one dispatcher that
 * Dispatcher.get builds on first use, so every bean instance works on the same store.
 */
package com.rennevia.activ8.server;

import com.rennevia.activ8.client.action.Action;
import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.exception.ServerException;
import com.rennevia.activ8.server.remote.DispatcherRemote;

import java.util.List;

import javax.ejb.Stateless;

/**
 * The dispatcher bean that the servlets reach as DispatcherSession/remote (WEB-INF/openejb-jar.xml).
 */
@Stateless(name = "DispatcherSession")
public class DispatcherSession implements DispatcherRemote {

	@Override
	public <R extends Entity> R dispatch(Action<R> action) throws ServerException {
		return Dispatcher.get().dispatch(action);
	}

	@Override
	public List<Entity> dispatch(List<Action<Entity>> actions) throws ServerException {
		// Actions run in order with one result each; a failure stops the list, and the earlier
		// actions stay applied and saved.
		return Dispatcher.get().dispatch(actions);
	}
}
