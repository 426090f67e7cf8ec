/*
 * One filled-in questionnaire: the ids of the questionnaire and of the patient as boxed Longs, a
 * date, the event it answers, and its list of QuestionAnswer entries.
 */
package com.rennevia.activ8.client.entity;

import com.rennevia.activ8.common.entity.HasIdentifier;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class QuestionnaireSample implements HasIdentifier {

	private static final long serialVersionUID = 1L;

	private long id;
	/**
	 * Boxed ids, so either may be null when unset. They point to other records by id rather than
	 * holding those records.
	 */
	private Long questionnaire;
	private Long patient;
	private Date date;
	/** The event the sample answers, as its id in text. */
	private String event;
	/**
	 * Starts empty, not null. The setter replaces the list with the caller's own list, not a copy.
	 */
	private List<QuestionAnswer> answers = new ArrayList<QuestionAnswer>();

	public void setId(long id) {
		this.id = id;
	}

	@Override
	public long getId() {
		return id;
	}

	public void setQuestionnaire(Long questionnaire) {
		this.questionnaire = questionnaire;
	}

	public Long getQuestionnaire() {
		return questionnaire;
	}

	public void setPatient(Long patient) {
		this.patient = patient;
	}

	public Long getPatient() {
		return patient;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public Date getDate() {
		return date;
	}

	public void setAnswers(List<QuestionAnswer> answers) {
		this.answers = answers;
	}

	public List<QuestionAnswer> getAnswers() {
		return answers;
	}

	public void setEvent(String event) {
		this.event = event;
	}

	public String getEvent() {
		return event;
	}
}
