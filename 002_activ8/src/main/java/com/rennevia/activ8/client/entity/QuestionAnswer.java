package com.rennevia.activ8.client.entity;

public class QuestionAnswer implements Entity {

	private static final long	serialVersionUID	= 1190652484845242721L;

	/**
	 * The value is boxed, so it stays null until a question is set.
	 */
	private Long				question;

	public void setQuestion(Long question) {
		this.question = question;
	}

	public Long getQuestion() {
		return question;
	}
}
