/*
 * Cacheable request on questionnaire/assigns listing the questionnaires assigned to one user, with
 * a cache age of five minutes. The single user id is both the equals key and the hash, so two
 * requests for the same user compare equal.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Questionnaire;

@Handler("questionnaire/assigns")
public final class QuestionnaireAssignListGetAction
implements Action<Array<Questionnaire>>, Cacheable {
	
	private static final long serialVersionUID = -5395615225102299346L;
	private Long user;
	
	public QuestionnaireAssignListGetAction() {
	}
	
	public QuestionnaireAssignListGetAction(
			final Long user) {
		// Stored through setPatient, which writes the user field that getUser reads.
		setPatient(user);
	}
	
	private void setPatient(
			final Long user) {
		this.user = user;
	}
	
	public Long getUser() {
		return user;
	}

	public long getMaxAge() {
		return 300 * 1000L;
	}

	public boolean equals(
			final Object object) {
		if (object instanceof QuestionnaireAssignListGetAction) {
			final QuestionnaireAssignListGetAction action = (QuestionnaireAssignListGetAction)object;
			return getUser().equals(action.getUser());
		}
		return false;
	}

	public int hashCode() {
		return getUser().hashCode();
	}
}
