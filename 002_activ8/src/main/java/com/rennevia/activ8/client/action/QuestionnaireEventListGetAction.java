/*
 * Cacheable request on questionnaire/event/list asking for the events of one patient and
 * questionnaire between a start and an end date, on behalf of a user. Patient and questionnaire
 * have public setters and can change after construction, while the user and the two dates stay
 * fixed. equals and hashCode combine all five values, and a result may be cached for two minutes.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Event;

import java.util.Date;

@Handler("questionnaire/event/list")
public final class QuestionnaireEventListGetAction 
implements Action<Array<Event>>, Cacheable {

	private static final long serialVersionUID = 9110963039993432927L;
	private Long user;
	private Long patient;
	private Long questionnaire;
	private Date start;
	private Date end;
	
	public QuestionnaireEventListGetAction() {
	}
	
	public QuestionnaireEventListGetAction(
			final Long user,
			final Long patient,
			final Long questionnaire,
			final Date start,
			final Date end) {
		setUser(user);
		setPatient(patient);
		setQuestionnaire(questionnaire);
		setStart(start);
		setEnd(end);
	}
	
	private void setUser(
			final Long user) {
		this.user = user;
	}
	
	public Long getUser() {
		return user;
	}
	
	/**
	 * Changing the patient on an instance already used as a hash key changes its hashCode, so a
	 * hash-based map would no longer find the old entry under it.
	 */
	public void setPatient(
			final Long patient) {
		this.patient = patient;
	}
	
	public Long getPatient() {
		return patient;
	}
	
	public void setQuestionnaire(
			final Long questionnaire) {
		this.questionnaire = questionnaire;
	}
	
	public Long getQuestionnaire() {
		return questionnaire;
	}
	
	private void setStart(
			final Date start) {
		this.start = start;
	}
	
	public Date getStart() {
		return start;
	}
	
	private void setEnd(
			final Date end) {
		this.end = end;
	}
	
	public Date getEnd() {
		return end;
	}

	public long getMaxAge() {
		// 120 seconds in milliseconds, 120000.
		return 120 * 1000L;
	}

	public boolean equals(
			final Object object) {
		if (object instanceof QuestionnaireEventListGetAction) {
			final QuestionnaireEventListGetAction action = (QuestionnaireEventListGetAction)object;
			if (getUser().equals(action.getUser()) &&
					getPatient().equals(action.getPatient()) &&
					getQuestionnaire().equals(action.getQuestionnaire()) &&
					getStart().equals(action.getStart()) &&
					getEnd().equals(action.getEnd())) 
				return true;
		}
		return false;
	}

	public int hashCode() {
		// XOR of the five hash codes. A small positive Long hashes to itself, so patient 7 and
		// questionnaire 7 cancel each other out.
		return getUser().hashCode() ^ getPatient().hashCode() ^ getQuestionnaire().hashCode() ^ getStart().hashCode() ^ getEnd().hashCode();
	}
}
