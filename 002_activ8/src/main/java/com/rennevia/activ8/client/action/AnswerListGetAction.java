/*
 * A cacheable request for the answers to one question of one user, identified by the pair of user
 * id and question id.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Answer;
import com.rennevia.activ8.client.entity.Array;

@Handler("answer/list")
public final class AnswerListGetAction implements Action<Array<Answer>>, Cacheable {
	private static final long serialVersionUID = -4422326033607225142L;
	private Long user, question;

	public AnswerListGetAction() {
	}

	public AnswerListGetAction(Long user, Long question) {
		this.setUser(user);
		this.setQuestion(question);
	}

	private void setUser(Long user) {
		this.user = user;
	}

	@Override
	public Long getUser() {
		return user;
	}

	private void setQuestion(Long question) {
		this.question = question;
	}

	public Long getQuestion() {
		return question;
	}
	
	@Override
	public long getMaxAge() {
		// 5 * 60 * 1000 = 300000.
		return 5*60*1000;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof AnswerListGetAction) {
			AnswerListGetAction action = (AnswerListGetAction) obj;
			return getUser().equals(action.getUser()) && getQuestion().equals(action.getQuestion());
		}
		return false;
	}

	@Override
	public int hashCode() {
		// XOR of the two hashes. User 3 with question 5 hashes to 3 ^ 5 = 6, and user 5 with
		// question 3 also gives 6, while equals still tells the two apart.
		return getUser().hashCode() ^ getQuestion().hashCode();
	}
}
