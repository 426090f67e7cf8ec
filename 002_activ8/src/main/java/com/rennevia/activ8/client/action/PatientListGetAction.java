package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Patient;

/**
 * Gets all the patients.
 * 
 */
public final class PatientListGetAction implements Action<Array<Patient>> {
	/** Serialization version */
	private static final long serialVersionUID = -6331259324602575110L;
	/** User ID */
	private Long user;

	/** Empty constructor */
	public PatientListGetAction() {
	}

	/**
	 * Constructor that sets the parameter
	 * 
	 * @param user
	 *            the user's id
	 */
	public PatientListGetAction(Long user) {
		// The user is the only parameter. Without an equals override, two actions for the same
		// user are distinct objects.
		setUser(user);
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
}
