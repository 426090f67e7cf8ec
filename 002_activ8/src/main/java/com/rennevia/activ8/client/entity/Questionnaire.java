/*
 * A questionnaire with an id, a name, a description and its list of Question objects, which starts
 * empty.
 */
package com.rennevia.activ8.client.entity;

import com.rennevia.activ8.common.entity.HasIdentifier;

import java.util.ArrayList;
import java.util.List;

public class Questionnaire implements HasIdentifier {

	private static final long serialVersionUID = 1L;

	private long id;
	private String name;
	private String description;
	/**
	 * Held by reference: setQuestions stores the caller's list and getQuestions returns it, so
	 * adding to the returned list changes this questionnaire. The list order is whatever the
	 * caller built, separate from each Question's next id.
	 */
	private List<Question> questions = new ArrayList<Question>();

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

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}

	public void setQuestions(List<Question> questions) {
		this.questions = questions;
	}

	public List<Question> getQuestions() {
		return questions;
	}
}
