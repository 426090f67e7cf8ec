/*
 * Carries a request, routed by the key "exploration/list", for the explorations attached to one
 * history record of a user.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Exploration;
import com.rennevia.activ8.client.entity.HistoryRecord;

/**
 * equals and hashCode are not overridden, so two requests with equal user and record stay unequal.
 */
@Handler("exploration/list")
public final class ExplorationListGetAction implements Action<Array<Exploration>> {

	private static final long serialVersionUID = 1662408666440211457L;

	private Long user;

	private HistoryRecord record;

	public ExplorationListGetAction() {}

	public ExplorationListGetAction(Long user, HistoryRecord record) {
		setUser(user);
		setRecord(record);
	}

	private void setUser(Long user) {
		this.user = user;
	}

	public Long getUser() {
		return user;
	}

	private void setRecord(HistoryRecord record) {
		this.record = record;
	}

	public HistoryRecord getRecord() {
		return record;
	}

}
