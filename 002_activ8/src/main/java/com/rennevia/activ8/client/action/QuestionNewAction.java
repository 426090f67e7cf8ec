/*
 * Request on question/new that carries a question for a given user and questionnaire and expects
 * the stored Question back. The question is the element. getNewCollection rebuilds the matching
 * paged question list from the same user and questionnaire ids.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.Question;

@Handler("question/new")
public final class QuestionNewAction
implements Action<Question>, Insertion<QuestionListGetAction>, Persist<Question> {

	private static final long serialVersionUID = 5376887980366627138L;
	private Long user;
	private Long questionnaire;
	private Question question;
	
	public QuestionNewAction() {
	}
	
	public QuestionNewAction(
			final Long user,
			final Long questionnaire,
			final Question question) {
		setUser(user);
		setQuestionnaire(questionnaire);
		setQuestion(question);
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
	
	private void setQuestion(
			final Question question) {
		this.question = question;
	}
	
	public Question getQuestion() {
		return question;
	}
	
	/**
	 * The list request returned starts at offset 0, so under QuestionListGetAction.equals it
	 * matches only the first page of that questionnaire's questions.
	 */
	public QuestionListGetAction getNewCollection() {
		return new QuestionListGetAction(getUser(), getQuestionnaire());
	}

	public Entity getElement() {
		return getQuestion();
	}
}
