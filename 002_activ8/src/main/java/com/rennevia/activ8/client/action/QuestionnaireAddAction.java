/*
 * Request on questionnaire/add that sends a questionnaire for a user and expects Empty back. It
 * names the user's questionnaire list as its new collection and the questionnaire as its element.
 * Unlike QuestionnaireNewAction it is not a Persist, and its result is Empty rather than the
 * questionnaire.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.Questionnaire;

@Handler("questionnaire/add")
public final class QuestionnaireAddAction 
implements Action<Empty>, Insertion<QuestionnaireListGetAction> {

	private static final long serialVersionUID = 291017427696243257L;
	private Long user;
	private Questionnaire questionnaire;
	
	public QuestionnaireAddAction() {
	}
	
	public QuestionnaireAddAction (
			final Long user,
			final Questionnaire questionnaire) {
		setUser(user);
		setQuestionnaire(questionnaire);
	}
	
	private void setUser(
			final Long user) {
		this.user = user;
	}

	public Long getUser() {
		return user;
	}

	private void setQuestionnaire(
			final Questionnaire questionnaire) {
		this.questionnaire = questionnaire;
	}
	
	public Questionnaire getQuestionnaire() {
		return questionnaire;
	}

	/**
	 * Keyed by user id alone, so every questionnaire added for a user points at that user's single
	 * list request.
	 */
	public QuestionnaireListGetAction getNewCollection() {
		return new QuestionnaireListGetAction(getUser());
	}

	public Entity getElement() {
		return getQuestionnaire();
	}
}
