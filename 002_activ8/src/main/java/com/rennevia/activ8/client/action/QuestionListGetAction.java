/*
 * Paged request on question/list for one user and questionnaire, also marked Cacheable and
 * Scrollable. Only the start offset can change after construction, while the page size is pinned
 * at 200 and the cache age at five minutes. equals and hashCode cover user, questionnaire, offset
 * and page size, so each page of the same list is a separate key.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Question;

@Handler("question/list")
public final class QuestionListGetAction
implements Action<Array<Question>>, Cacheable, Scrollable {

	private static final long serialVersionUID = 6233078014899498429L;
	private Long user;
	private Long questionnaire;
	private int first;
	
	public QuestionListGetAction() {
		
		// The two-argument constructor does not run this body, yet first still starts at 0 there
		// as the int field default.
		first = 0;
	}
	
	public QuestionListGetAction (
			final Long user,
			final Long questionnaire) {
		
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
			final Long questionnaire) {
		this.questionnaire = questionnaire;
	}
	
	public Long getQuestionnaire() {
		return questionnaire;
	}
	
	public void setFirst(
			final int first) {
		this.first = first;
	}
	
	public int getFirst() {
		return first;
	}

	// The page size is fixed, so the requested value is ignored
	public void setRecords(
			final int records) {
	}

	public int getRecords() {
		// Constant, so two requests that differ only by a setRecords call stay equal.
		return 200;
	}

	public long getMaxAge() {
		// 300 seconds in milliseconds: 300 * 1000 = 300000.
		return 300 * 1000L;
	}

	public boolean equals(
			final Object object) {
		if (object instanceof QuestionListGetAction) {
			final QuestionListGetAction action = (QuestionListGetAction)object;
			if (getUser().equals(action.getUser()) && 
					getQuestionnaire().equals(action.getQuestionnaire()) &&
					getFirst() == action.getFirst() &&
					getRecords() == action.getRecords())
				return true;
		}
		return false;
	}

	public int hashCode() {
		// XOR of the four parts, and a small positive Long hashes to its own value. For example,
		// user 5, questionnaire 5 and first 0 give 5 ^ 5 ^ 0 ^ 200 = 200, so equal user and
		// questionnaire ids cancel out.
		return getUser().hashCode() ^ getQuestionnaire().hashCode() ^ getFirst() ^ getRecords();
	}
}
