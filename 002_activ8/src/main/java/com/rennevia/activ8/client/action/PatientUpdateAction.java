package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Patient;

/**
 * A sample action for messaging.
 */
public class PatientUpdateAction implements Action<Empty> {
	/**
	 * The setter is private, so the patient comes only from the full constructor or serialisation.
	 * The result is Empty.
	 */
	private static final long serialVersionUID = -7153776276602075686L;
	private Patient user;

	/**
	 * No argument constructor for serialisation.
	 */
	public PatientUpdateAction() {
	}

	/**
	 * Full argument constructor for convenience of creating in processes.
	 * 
	 * @param user The patient to update.
	 */
	public PatientUpdateAction(Patient user) {
		setUser(user);	
	}

	/**
	 * @param user the patient to update
	 */
	private void setUser(Patient user) {
		this.user = user;
	}

	/**
	 * @return the patient to update
	 */
	public Patient getUser() {
		return user;
	}
}
