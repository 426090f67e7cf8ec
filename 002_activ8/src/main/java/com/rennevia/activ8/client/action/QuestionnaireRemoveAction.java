/*
 * Request on questionnaire/remove that deletes a questionnaire for a user and expects Empty back.
 * Its old collection is the user's questionnaire list, the same request that
 * QuestionnaireNewAction and QuestionnaireAddAction name as their new collection. The
 * questionnaire is the element, and both values can be reset through public setters.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.Questionnaire;

@Handler("questionnaire/remove")
public final class QuestionnaireRemoveAction 
implements Action<Empty>, Deletion<QuestionnaireListGetAction> {

	private static final long serialVersionUID = -1518123138347916910L;
	private Long user;
	private Questionnaire questionnaire;
	
	public QuestionnaireRemoveAction() {
	}
	
	public QuestionnaireRemoveAction(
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

	public QuestionnaireListGetAction getOldCollection() {
		return new QuestionnaireListGetAction(getUser());
	}

	public Entity getElement() {
		return getQuestionnaire();
	}
}
