/*
 * Request on questionnaire/event/remove naming the event to delete by user, patient and
 * questionnaire, and expecting Empty back. It holds the same four fields as the event creation
 * request, all set once by the constructor. It declares no Deletion link, so it names no list
 * collection to go with the removal.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Event;

@Handler("questionnaire/event/remove")
public final class QuestionnaireEventRemoveAction 
implements Action<Empty> {

	private static final long serialVersionUID = -1924649617085098021L;
	private Long user;
	private Long patient;
	private Long questionnaire;
	private Event event;
	
	public QuestionnaireEventRemoveAction() {
	}
	
	public QuestionnaireEventRemoveAction(
			final Long user,
			final Long patient,
			final Long questionnaire,
			final Event event) {
		setUser(user);
		setPatient(patient);
		setQuestionnaire(questionnaire);
		setEvent(event);
	}
	
	private void setUser(
			final Long user) {
		this.user = user;
	}
	
	public Long getUser() {
		return user;
	}
	
	private void setPatient(
			final Long patient) {
		this.patient = patient;
	}
	
	public Long getPatient() {
		return patient;
	}
	
	private void setQuestionnaire(
			final Long questionnaire) {
		this.questionnaire = questionnaire;
	}
	
	public Long getQuestionnaire() {
		return questionnaire;
	}
	
	private void setEvent(
			final Event event) {
		this.event = event;
	}
	
	public Event getEvent() {
		return event;
	}
}
