/*
 * A Question subtype with no added state; clone builds a fresh instance and copies its name, next
 * reference and optional flag.
 */
package com.rennevia.activ8.client.entity;

public class TextQuestion extends Question {

	private static final long	serialVersionUID	= 4532749041334171877L;

	@Override
	public TextQuestion clone() {
		TextQuestion question = new TextQuestion();

		question.setName(this.getName());
		question.setNext(this.getNext());
		question.setOptional(this.isOptional());

		return question;
	}
}
