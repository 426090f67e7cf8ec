/*
 * Server side of the GWT RPC Service. Each call arriving at the servlet is passed unchanged to the
 * dispatcher EJB, and the resulting entities or ServerException go back to the client.
 */
package com.rennevia.activ8.server.servlet;

import com.google.gwt.user.server.rpc.RemoteServiceServlet;
import com.rennevia.activ8.client.action.Action;
import com.rennevia.activ8.client.exception.ServerException;
import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.service.Service;
import com.rennevia.activ8.server.remote.DispatcherRemote;

import java.util.List;

import javax.ejb.EJB;

public class ServiceImpl extends RemoteServiceServlet implements Service {

	private static final long serialVersionUID = -1586191798718647424L;
	
	@EJB(mappedName = "DispatcherSession/remote") private DispatcherRemote	dispatcher;

	@Override
	public <R extends Entity> R dispatch(Action<R> action) throws ServerException {
		return dispatcher.dispatch(action);
	}

	/**
	 * Returns the dispatcher's list as is; the client's batching pairs its elements with the
	 * actions by index.
	 */
	@Override
	public List<Entity> dispatch(List<Action<Entity>> actions)
			throws ServerException {
		return dispatcher.dispatch(actions);
	}
}
