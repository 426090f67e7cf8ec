/*
 * Client-side dispatcher that answers cacheable actions from CacheService and batches the rest
 * into one server call per event-loop turn. Each dispatch queues the action and its callback in
 * parallel lists and, if no flush is pending, schedules a deferred command. When that command
 * runs, it drains both queues and sends the batch. On success, result i is matched to action i and
 * callback i, and cacheable responses are stored.
 */
package com.rennevia.activ8.client.service;

import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.Command;
import com.google.gwt.user.client.DeferredCommand;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.rennevia.activ8.client.action.Action;
import com.rennevia.activ8.client.action.Cacheable;
import com.rennevia.activ8.client.entity.Entity;

import java.util.ArrayList;
import java.util.List;

@Singleton
public class DispatchServiceAsync implements ServiceAsync {
	@Inject private CacheService cache;
	private ServiceAsync 			service = GWT.create(Service.class);
	
	/*
	 * Queue of actions and callbacks to be executed
	 */
	private List<Action<Entity>> 		enqueuedActions = new ArrayList<Action<Entity>>();
	private List<AsyncCallback<Entity>> enqueuedCallbacks = new ArrayList<AsyncCallback<Entity>>();
	private Command 					dequeueCommand = null;
	
	@SuppressWarnings("unchecked")
	@Override
	public <R extends Entity> void dispatch(final Action<R> action, AsyncCallback<R> callback) {
		// A cache hit calls the callback at once, inside this call, and sends nothing.
		if (action instanceof Cacheable) {
			R result = getCache().get(action);
			if (result != null) {
				callback.onSuccess(result);
				return;
			}
		}
		enqueuedActions.add((Action<Entity>)action);
		enqueuedCallbacks.add((AsyncCallback<Entity>)callback);
		if(dequeueCommand == null) {
			dequeueCommand = new Command() {
				
				@Override
				public void execute() {
					// Cleared first so that a dispatch made while this batch is in flight
					// schedules a fresh flush instead of waiting on this one.
					dequeueCommand = null;
					final List<Action<Entity>> actions = new ArrayList<Action<Entity>>();
					final List<AsyncCallback<Entity>> callbacks = new ArrayList<AsyncCallback<Entity>>();
					while(enqueuedActions.size() > 0 && enqueuedCallbacks.size() > 0) {
						actions.add(enqueuedActions.remove(0));
						callbacks.add(enqueuedCallbacks.remove(0));
					}
					if(actions.size() > 0) {
						getService().dispatch(actions, new AsyncCallback<List<Entity>>() {
							
							@Override
							public void onFailure(Throwable caught) {
								// One failure of the batched call is reported to every callback in
								// the batch.
								for(AsyncCallback<Entity> callback: callbacks) {
									callback.onFailure(caught);
								}
							}
		
							@Override
							public void onSuccess(List<Entity> result) {
								for(int i=0; i < actions.size(); i++) {
									Entity response = result.get(i);
									if (actions.get(i) instanceof Cacheable) {
										getCache().put(actions.get(i), response);
									}
									callbacks.get(i).onSuccess(response);
								}
							}
						});
					}
				}
			};
			DeferredCommand.addCommand(dequeueCommand);
		}
	}

	/**
	 * Sends the list straight through, bypassing both the cache and the queue.
	 */
	@Override
	public void dispatch(List<Action<Entity>> actions, AsyncCallback<List<Entity>> callback) {
		getService().dispatch(actions, callback);
	}
	
	public CacheService getCache() {
		return cache;
	}
	
	public ServiceAsync getService() {
		return service;
	}
}
