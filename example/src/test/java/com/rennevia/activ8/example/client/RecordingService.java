package com.rennevia.activ8.example.client;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.rennevia.activ8.client.action.Action;
import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.service.ServiceAsync;

import java.util.ArrayList;
import java.util.List;

/**
 * Test stand-in for the GWT-RPC proxy of Service: keeps each batch it is sent and answers each
 * action with a new empty Array.
 */
public class RecordingService implements ServiceAsync {

	static final List<List<Action<Entity>>> BATCHES = new ArrayList<>();

	@Override
	public <R extends Entity> void dispatch(Action<R> action, AsyncCallback<R> callback) {
		throw new UnsupportedOperationException("single action sent");
	}

	@Override
	public void dispatch(List<Action<Entity>> actions, AsyncCallback<List<Entity>> callback) {
		BATCHES.add(new ArrayList<>(actions));
		List<Entity> answers = new ArrayList<>();
		for (int i = 0; i < actions.size(); i++) {
			answers.add(new Array<Entity>());
		}
		callback.onSuccess(answers);
	}
}
