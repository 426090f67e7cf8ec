package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.common.entity.Measurement;

/**
 * Class: MeasurementAssignListGetAction
 *
 * Description: The MeasurementAssignListGetAction represents an Activ8
 * HTTP Request to get the Measurement list assigned to a Patient.  
 *
 * Package: com.rennevia.activ8.client.action
 * Imported Classes: com.rennevia.activ8.common.entity.Measurement
 * com.rennevia.activ8.client.entity.Array
 *
 * Class Variables: long serialVersionUID - Serializable
 * Long user - The user ID.
 * Long patient - The Patient ID
 *
 * Class Methods: () - Null Constructor
 * (user, patient) - Default Constructor
 * getUser() - user getter
 * setUser(user) - user setter
 * getPatient() - patient getter
 * setPatient(patient) - patient setter
 * getMaxAge() - A cache manager
 * equals() - Class equality operator
 * hashcode() - Class hash operator
 */
@Handler("measurement/assigns")
public final class MeasurementAssignListGetAction implements Action<Array<Measurement>>, Cacheable {
	@SuppressWarnings("compatibility:6202134574754629249")
	private static final long serialVersionUID = -5395615225102299346L;
	
	private Long user;
	
	private Long patient;
	
	/**
	 * Leaves both IDs null. The setters are private, so only the two-argument constructor fills
	 * them.
	 */
	public MeasurementAssignListGetAction() {
	
	}	

	public MeasurementAssignListGetAction(Long user, Long patient) {
		setUser(user);
		setPatient(patient);
	}
	
	private void setUser(Long user) {
		this.user= user;
	}

	public Long getUser() {
		return user;
	}

	private void setPatient(Long patient) {
		this.patient = patient;
	}

	public Long getPatient() {
		return patient;
	}
	
	/**
	 * Same age as the history list (60000).
	 */
	public long getMaxAge() {
		return 60000;
	}
	
	public boolean equals(Object obj) {
		if (obj instanceof MeasurementAssignListGetAction) {
			MeasurementAssignListGetAction action = (MeasurementAssignListGetAction) obj;
			// Both IDs must be set. A null user or patient throws NullPointerException here and in
			// hashCode.
			if (getUser().equals(action.getUser()) && getPatient().equals(action.getPatient())) {
				return true;
			}
		}
		return false;
	}
	
	public int hashCode() {
		// XOR of the two IDs. User 2 with patient 7 gives 2 ^ 7 = 5, the same as user 7 with
		// patient 2, but equals still separates them.
		return getUser().hashCode() ^ getPatient().hashCode();
	}

}
