/*
 * Records one reply to a question, which is referenced by its Long id rather than by a Question
 * object.
 */
package com.rennevia.activ8.client.entity;

public class QuestionAnswer implements Entity {

	private static final long	serialVersionUID	= 1190652484845242721L;

	private Long				question;

	/**
	 * The answer given: a chosen answer of the question, a number or a text.
	 */
	private Answer				answer;
	/**
	 * The reply can be a chosen Answer, a number or a text. These are object types, so an unused
	 * form stays null, and nothing here stops more than one from being set.
	 */
	private Double				value;
	private String				text;

	public void setQuestion(Long question) {
		this.question = question;
	}

	public Long getQuestion() {
		return question;
	}

	public void setAnswer(Answer answer) {
		this.answer = answer;
	}

	public Answer getAnswer() {
		return answer;
	}

	public void setValue(Double value) {
		this.value = value;
	}

	public Double getValue() {
		return value;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}
}
