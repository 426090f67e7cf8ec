/*
 * Request on question/update that sends a changed question together with the user and
 * questionnaire ids and expects Empty back. Unlike the new and remove requests it implements
 * neither Insertion nor Deletion, so it names no list collection and exposes no element.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Question;

@Handler("question/update")
public final class QuestionUpdateAction 
implements Action<Empty> {

	private static final long serialVersionUID = 5376887980366627138L;
	private Long user;
	private Long questionnaire;
	private Question question;
	
	public QuestionUpdateAction() {
	}
	
	public QuestionUpdateAction(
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
}
