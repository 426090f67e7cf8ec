package com.rennevia.activ8.client.entity;

/**
 * A patient; its clinician is the user whose patient list holds it.
 */
public class Patient extends User {

	private static final long serialVersionUID = 1L;

	private Long clinician;

	public void setClinician(Long clinician) {
		this.clinician = clinician;
	}

	public Long getClinician() {
		return clinician;
	}
}
