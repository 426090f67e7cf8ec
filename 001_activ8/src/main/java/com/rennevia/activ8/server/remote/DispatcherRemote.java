package com.rennevia.activ8.server.remote;

import com.rennevia.activ8.client.action.Action;
import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.exception.ServerException;

import java.util.List;

import javax.ejb.Remote;

/**
 * The dispatcher bean behind the servlets: carries out one action, or a batch in order.
 */
@Remote
public interface DispatcherRemote {
	public <R extends Entity> R dispatch(Action<R> action) throws ServerException;
	public List<Entity> dispatch(List<Action<Entity>> actions) throws ServerException;
}
