/*
 * Callback form of Service used by client code: each call returns immediately and later delivers
 * the entities or the failure to the callback.
 */
package com.rennevia.activ8.client.service;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.rennevia.activ8.client.action.Action;
import com.rennevia.activ8.client.entity.Entity;

import java.util.List;

public interface ServiceAsync {
	public <R extends Entity> void dispatch(Action<R> action, AsyncCallback<R> callback);
	public void dispatch(List<Action<Entity>> actionList, AsyncCallback<List<Entity>> callback);
}
