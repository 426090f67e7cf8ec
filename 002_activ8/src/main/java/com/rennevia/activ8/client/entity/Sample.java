/*
 * A single sample for a patient: its id, the patient's id, a Measurement, the date and the event
 * it answers. It has the shape of QuestionnaireSample, but holds one Measurement where that class
 * holds a list of answers.
 */
package com.rennevia.activ8.client.entity;

import com.rennevia.activ8.common.entity.HasIdentifier;
import com.rennevia.activ8.common.entity.Measurement;

import java.util.Date;

public class Sample implements HasIdentifier {

	private static final long serialVersionUID = 1L;

	private long id;
	private Long patient;
	/**
	 * Null until set, so code reading a sample must allow one without a measurement.
	 */
	private Measurement measurement;
	private Date date;
	/** The event the sample answers, as its id in text. */
	private String event;

	public void setId(long id) {
		this.id = id;
	}

	@Override
	public long getId() {
		return id;
	}

	public void setPatient(Long patient) {
		this.patient = patient;
	}

	public Long getPatient() {
		return patient;
	}

	public void setMeasurement(Measurement measurement) {
		this.measurement = measurement;
	}

	public Measurement getMeasurement() {
		return measurement;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public Date getDate() {
		return date;
	}

	public void setEvent(String event) {
		this.event = event;
	}

	public String getEvent() {
		return event;
	}
}
