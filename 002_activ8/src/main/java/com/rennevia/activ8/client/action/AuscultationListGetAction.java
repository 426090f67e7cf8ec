/*
 * A cacheable request for the auscultations of one history record of a user. The record setter is
 * public, while the user setter is private.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Auscultation;
import com.rennevia.activ8.client.entity.HistoryRecord;

@Handler("auscultation/list")
public final class AuscultationListGetAction implements Action<Array<Auscultation>>, Cacheable {
	private static final long serialVersionUID = 1662408666440211457L;
	private Long user;
	private HistoryRecord record;

	public AuscultationListGetAction() {
	}

	public AuscultationListGetAction(Long user, HistoryRecord record) {
		this.setUser(user);
		this.setRecord(record);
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

	/**
	 * Keeps Object's equals and hashCode, so two instances match only when they are the same
	 * object. The age is 5 * 60 * 1000 = 300000.
	 */
	@Override
	public long getMaxAge() {
		return 5 * 60 * 1000;
	}
}
