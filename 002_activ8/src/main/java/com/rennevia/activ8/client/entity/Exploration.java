/*
 * Records one exploration of a patient: its id, the patient's id, when it took place and a
 * free-text description.
 */
package com.rennevia.activ8.client.entity;

import com.rennevia.activ8.common.entity.HasIdentifier;

import java.util.Date;

public class Exploration implements HasIdentifier {

	private static final long serialVersionUID = 1L;

	private long id;
	/**
	 * The patient is referenced by a nullable Long id only, not by an object.
	 */
	private Long patient;
	private Date date;
	private String description;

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

	/**
	 * Stores the given Date instance itself, not a copy.
	 */
	public void setDate(Date date) {
		this.date = date;
	}

	public Date getDate() {
		return date;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}
}
