/*
 * Request on questionnaire/assign that gives a questionnaire to an assignee and expects Empty
 * back. The constructor fills only the assignee and the questionnaire, and the user stays null
 * until setUser is called. The follow-up collection is keyed by the assignee, not the user.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.Questionnaire;

@Handler("questionnaire/assign")
public final class QuestionnaireAssignAction
implements Action<Empty>, Insertion<QuestionnaireAssignListGetAction> {
	
	private static final long serialVersionUID = 5756879188582039958L;
	private Long user;
	private Long assigne;
	private Questionnaire questionnaire;
	
	public QuestionnaireAssignAction() {
	}
	
	public QuestionnaireAssignAction (
			final Long assigne,
			final Questionnaire questionnaire) {
		setAssigne(assigne);
		setQuestionnaire(questionnaire);
	}
	
	/**
	 * The only public setter here and the only way to set the user, since the constructor does not
	 * take it.
	 */
	public void setUser(
			final Long user) {
		this.user = user;
	}

	public Long getUser() {
		return user;
	}
	
	private void setAssigne(
			final Long assigne) {
		this.assigne = assigne;
	}
	
	public Long getAssigne() {
		return assigne;
	}
	
	private void setQuestionnaire(
			final Questionnaire questionnaire) {
		this.questionnaire = questionnaire;
	}
	
	public Questionnaire getQuestionnaire() {
		return questionnaire;
	}

	public QuestionnaireAssignListGetAction getNewCollection() {
		// Builds the assignment list for the assignee id, the same key
		// QuestionnaireAssignListGetAction compares in equals.
		return new QuestionnaireAssignListGetAction(getAssigne());
	}

	public Entity getElement() {
		return getQuestionnaire();
	}
}
