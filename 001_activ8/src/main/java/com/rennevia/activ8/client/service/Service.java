/*
 * Synchronous RPC contract that GWT exposes at the relative path service. It takes one action or a
 * list of actions and returns the matching entities or a ServerException.
 */
package com.rennevia.activ8.client.service;

import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.RemoteServiceRelativePath;
import com.rennevia.activ8.client.action.Action;
import com.rennevia.activ8.client.exception.ServerException;
import com.rennevia.activ8.client.entity.Entity;

import java.util.List;

@RemoteServiceRelativePath("service")
public interface Service extends RemoteService {
	public <R extends Entity> R dispatch(Action<R> action) throws ServerException;
	public List<Entity> dispatch(List<Action<Entity>> actions) throws ServerException;
}
