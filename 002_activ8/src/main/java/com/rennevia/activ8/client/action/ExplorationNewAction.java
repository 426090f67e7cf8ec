/*
 * Carries a request, routed by the key "exploration/new", to store a new exploration under a
 * history record for a user.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Exploration;
import com.rennevia.activ8.client.entity.HistoryRecord;

/**
 * The result type is the Exploration itself, the same type named in Persist.
 */
@Handler("exploration/new")
public final class ExplorationNewAction implements Action<Exploration>, Persist<Exploration> {

	private static final long serialVersionUID = 1662408666440211457L;

	private Long user;

	private HistoryRecord record;

	private Exploration exploration;

	public ExplorationNewAction() {}

	/**
	 * User is fixed once set here, while record and exploration have public setters and may be
	 * replaced afterwards.
	 */
	public ExplorationNewAction(Long user, HistoryRecord record, Exploration exploration) {
		setUser(user);
		setRecord(record);
		setExploration(exploration);
	}

	private void setUser(Long user) {
		this.user = user;
	}

	@Override
	public Long getUser() {
		return user;
	}

	public void setRecord(HistoryRecord record) {
		this.record = record;
	}

	public HistoryRecord getRecord() {
		return record;
	}

	public void setExploration(Exploration exploration) {
		this.exploration = exploration;
	}

	public Exploration getExploration() {
		return exploration;
	}

}
