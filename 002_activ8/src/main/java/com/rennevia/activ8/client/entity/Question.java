/*
 * A questionnaire question with an id, a name, the boxed id of the next question, an optional
 * flag, and a method that copies it.
 */
package com.rennevia.activ8.client.entity;

import com.rennevia.activ8.common.entity.HasIdentifier;

/**
 * A question of a questionnaire; next is the id of the question that follows it.
 */
public class Question implements HasIdentifier {

	private static final long serialVersionUID = 1L;

	private long id;
	private String name;
	private Long next;
	private boolean optional;

	/**
	 * Builds a new Question with the same name, next id and optional flag. The id is not copied,
	 * so the copy's id is 0. Because next is copied as the same id, the copy still points at the
	 * original's following question.
	 */
	public Question clone() {
		Question question = new Question();
		question.setName(this.getName());
		question.setNext(this.getNext());
		question.setOptional(this.isOptional());
		return question;
	}

	public void setId(long id) {
		this.id = id;
	}

	@Override
	public long getId() {
		return id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setNext(Long next) {
		this.next = next;
	}

	public Long getNext() {
		return next;
	}

	public void setOptional(boolean optional) {
		this.optional = optional;
	}

	public boolean isOptional() {
		return optional;
	}
}
