/*
 * Request on questionnaire/list for one user's questionnaires, built by the add, new and remove
 * requests as their collection. It is not Cacheable and defines no equals, so two instances
 * compare by identity.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Questionnaire;

@Handler("questionnaire/list")
public final class QuestionnaireListGetAction
implements Action<Array<Questionnaire>> {

	private static final long serialVersionUID = 8992180982199629009L;
	private Long user;
	
	public QuestionnaireListGetAction() {
	}
	
	public QuestionnaireListGetAction (
			final Long user) {
		setUser(user);
	}
	
	private void setUser(
			final Long user) {
		this.user = user;
	}

	public Long getUser() {
		return user;
	}
}
