/*
 * Cacheable request on questionnaire/global/get for the per-question global results of one
 * questionnaire, kept for two minutes. getUser always returns null, so the questionnaire id is the
 * only state and the only key.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.QuestionGlobalResult;

@Handler("questionnaire/global/get")
public class QuestionnaireGlobalResultGetAction
implements Action<Array<QuestionGlobalResult>>, Cacheable {
	
	private static final long serialVersionUID = -6446952997880841118L;
	private Long questionnaire;

	public QuestionnaireGlobalResultGetAction() {
	}
	
	public QuestionnaireGlobalResultGetAction(
			final Long questionnaire) {
		setQuestionnaire(questionnaire);
	}
	
	/**
	 * Returns null rather than a stored value, as the class holds no user field.
	 */
	public Long getUser() {
		return null;
	}
	
	private void setQuestionnaire(
			final Long questionnaire) {
		this.questionnaire = questionnaire;
	}
	
	public Long getQuestionnaire() {
		return questionnaire;
	}

	public long getMaxAge() {
		// 120 seconds in milliseconds.
		return 120 * 1000L;
	}

	// Global results are not bound to a user, so only the questionnaire identifies the request
	public boolean equals(
			final Object object) {
		if (object instanceof QuestionnaireGlobalResultGetAction) {
			final QuestionnaireGlobalResultGetAction action = (QuestionnaireGlobalResultGetAction)object;
			if (getQuestionnaire().equals(action.getQuestionnaire())) 
				return true;
		}
		return false;
	}

	public int hashCode() {
		// Agrees with equals, which compares only the questionnaire id.
		return getQuestionnaire().hashCode();
	}
}
