/*
 * Request on questionnaire/result that expects a Document back for a patient and a questionnaire,
 * on behalf of a user. As a Persist of Document and an Insertion, it points at the user's document
 * list. getElement returns null, so no entity is handed on as the element.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Document;
import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.Questionnaire;

@Handler("questionnaire/result")
public final class QuestionnaireResultAction 
implements Action<Document>, Persist<Document>, Insertion<DocumentListGetAction> {

	private static final long serialVersionUID = 4259298269980378515L;
	private Long user;
	private Long patient;
	private Questionnaire questionnaire;
	
	public QuestionnaireResultAction() {
	}
	
	public QuestionnaireResultAction (
			final Long user,
			final Long patient,
			final Questionnaire questionnaire) {
		setUser(user);
		setPatient(patient);
		setQuestionnaire(questionnaire);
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
			final Questionnaire questionnaire) {
		this.questionnaire = questionnaire;
	}
	
	public Questionnaire getQuestionnaire() {
		return questionnaire;
	}

	public DocumentListGetAction getNewCollection() {
		// Document list for the user, with null as the second argument and 0 as the third; the
		// patient and the questionnaire are not passed on.
		return new DocumentListGetAction(getUser(), null, 0);
	}

	public Entity getElement() {
		return null;
	}
}
