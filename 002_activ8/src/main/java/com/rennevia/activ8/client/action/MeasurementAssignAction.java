package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.common.entity.Measurement;

/**
 * Class: MeasurementAssignAction
 *
 * Description: The MeasurementAssignAction represents an Activ8 HTTP Request
 * to assign a Measurement to a Patient.

 * Package: com.rennevia.activ8.client.action
 * Imported Classes: com.rennevia.activ8.client.entity.Entity
 * com.rennevia.activ8.client.entity.Empty
 * com.rennevia.activ8.common.entity.Measurement
 *
 * Class Variables: long serialVersionUID - Serializable
 * Long user - The user ID.
 * Long patient - The Patient ID
 * Measurement measurement - The measurement/session details
 *
 * Class Methods: () - Null Constructor
 * (user, patient, measurement) - Default Constructor
 * getUser() - user getter
 * setUser(user) - user setter
 * getPatient() - patient getter
 * setPatient(patient) - patient setter
 * getMeasurement() - measurement getter
 * setMeasurement(measurement) - measurement setter
 * getNewCollection() - returns the new assigned
 * measurement session list
 * getElement() - element getter
 */
@Handler("measurement/assign")
public final class MeasurementAssignAction implements Action<Empty>, Insertion<MeasurementAssignListGetAction> {
	@SuppressWarnings("compatibility:-5681998745607544027")
	private static final long serialVersionUID = 5756879188582039958L;
	
	private Long user;
	
	private Long patient;
	
	private Measurement measurement;
	
	/**
	 * Leaves every field null. The setters are private, so only the three-argument constructor
	 * fills them.
	 */
	public MeasurementAssignAction() {
	
	}	

	public MeasurementAssignAction(Long user, Long patient, Measurement measurement) {
		setUser(user);
		setPatient(patient);
		setMeasurement(measurement);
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
	
	private void setMeasurement(Measurement measurement) {
		this.measurement = measurement;
	}
	
	public Measurement getMeasurement() {
		return this.measurement;
	}

	/**
	 * Refreshes the assigned list for the same user and patient. MeasurementAssignListGetAction
	 * compares only those two IDs, so the measurement plays no part in which list is named.
	 */
	public MeasurementAssignListGetAction getNewCollection() {
		return new MeasurementAssignListGetAction(getUser(), getPatient());
	}

	/**
	 * Returns the Measurement, which the Insertion contract takes as an Entity. The action's own
	 * response is Empty.
	 */
	public Entity getElement() {
		return getMeasurement();
	}
	
}
