/*
 * A user of the clinician kind, adding to the common user data a professional identifier held as a
 * plain string.
 */
package com.rennevia.activ8.client.entity;

public class Clinician extends User implements HasAsyncPapers, HasAsyncDatasets, HasAsyncProjects, HasAsyncQuestionnaires {

	private String profesionalId;
	private static final long serialVersionUID = -3916898560894817771L;

	public void setProfessionalId(String profesionalId) {
		this.profesionalId = profesionalId;
	}

	public String getProfessionalId() {
		return this.profesionalId;
	}
}
