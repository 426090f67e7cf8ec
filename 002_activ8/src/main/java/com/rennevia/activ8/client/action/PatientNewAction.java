package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Patient;

/**
 * This action Adds a new patient.
 * 
 */
public final class PatientNewAction implements Action<Patient> {
	/** Serialization version */
	private static final long serialVersionUID = 1560145973355785733L;
	/** User ID */
	private Long user;
	/** The patient to create */
	private Patient patient;

	/** Empty constructor */
	public PatientNewAction() {
	}

	/**
	 * Constructor that sets the parameters
	 * 
	 * @param user
	 *            the user's id
	 * @param patient
	 *            the patient to create
	 */
	public PatientNewAction(Long user, Patient patient) {
		// Both values are fixed after construction because the setters are private. The result
		// type is Patient.
		setUser(user);
		setPatient(patient);
	}

	/** Sets the user ID */
	private void setUser(Long user) {
		this.user = user;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.rennevia.activ8.client.action.Action#getUser()
	 */
	@Override
	public Long getUser() {
		return user;
	}

	/**
	 * Sets the new Patient
	 * 
	 * @param patient
	 *            the new patient
	 */
	private void setPatient(Patient patient) {
		this.patient = patient;
	}

	/**
	 * Returns the patient
	 * 
	 * @return the patient
	 */
	public Patient getPatient() {
		return patient;
	}
}
