/*
 * Request on questionnaire/new that creates a questionnaire for a user and expects the stored
 * Questionnaire back. Both setters are public, so the values can be replaced after construction.
 * getNewCollection and getElement read the current values at the time they are called.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.Questionnaire;

@Handler("questionnaire/new")
public final class QuestionnaireNewAction 
implements Action<Questionnaire>, Insertion<QuestionnaireListGetAction>, Persist<Questionnaire> {

	private static final long serialVersionUID = -1518123138347916910L;
	private Long user;
	private Questionnaire questionnaire;
	
	public QuestionnaireNewAction() {
	}
	
	public QuestionnaireNewAction (
			final Long user,
			final Questionnaire questionnaire) {
		setUser(user);
		setQuestionnaire(questionnaire);
	}
	
	public void setUser(
			final Long user) {
		this.user = user;
	}

	public Long getUser() {
		return user;
	}

	public void setQuestionnaire(
			final Questionnaire questionnaire) {
		this.questionnaire = questionnaire;
	}
	
	public Questionnaire getQuestionnaire() {
		return questionnaire;
	}

	public QuestionnaireListGetAction getNewCollection() {
		// Creates a new list request on each call, keyed only by the current user id.
		return new QuestionnaireListGetAction(getUser());
	}

	public Entity getElement() {
		return getQuestionnaire();
	}
}
