/*
 * Request on question/remove that names a question under a user and questionnaire and expects
 * Empty back. As a Deletion it points through getOldCollection at the question list the question
 * belonged to. The question itself is the element.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.Question;

@Handler("question/remove")
public final class QuestionRemoveAction
implements Action<Empty>, Deletion<QuestionListGetAction> {

	private static final long serialVersionUID = 5376887980366627138L;
	private Long user;
	private Long questionnaire;
	private Question question;
	
	public QuestionRemoveAction() {
	}
	
	public QuestionRemoveAction(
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
	 * Same key as QuestionNewAction.getNewCollection, namely user and questionnaire with offset 0,
	 * so both name the first page of one list.
	 */
	public QuestionListGetAction getOldCollection() {
		return new QuestionListGetAction(getUser(), getQuestionnaire());
	}

	public Entity getElement() {
		return getQuestion();
	}
}
