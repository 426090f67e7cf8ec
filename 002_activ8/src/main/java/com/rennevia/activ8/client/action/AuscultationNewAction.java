/*
 * Adds an auscultation to a history record and returns the stored Auscultation. The record and the
 * auscultation have public setters, so both can be replaced after construction. getNewCollection
 * and getElement read them at call time, building the list request for the current user and record
 * and returning the current auscultation.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Auscultation;
import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.HistoryRecord;

@Handler("auscultation/new")
public final class AuscultationNewAction implements Action<Auscultation>, Persist<Auscultation>,
		Insertion<AuscultationListGetAction> {
	private static final long serialVersionUID = 1662408666440211457L;
	private Long user;
	private HistoryRecord record;
	private Auscultation auscultation;

	public AuscultationNewAction() {
	}

	public AuscultationNewAction(Long user, HistoryRecord record, Auscultation auscultation) {
		this.setUser(user);
		this.setRecord(record);
		this.setAuscultation(auscultation);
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

	public void setAuscultation(Auscultation auscultation) {
		this.auscultation = auscultation;
	}

	public Auscultation getAuscultation() {
		return auscultation;
	}

	@Override
	public AuscultationListGetAction getNewCollection() {
		// Builds a fresh list request on each call, using the record this action holds at that
		// moment.
		return new AuscultationListGetAction(this.getUser(), this.getRecord());
	}

	@Override
	public Entity getElement() {
		return getAuscultation();
	}
}
