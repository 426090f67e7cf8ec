package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Document;
import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.common.entity.Measurement;

/**
 * Class: MeasurementResultAction
 *
 * Description: The MeasurementResultAction represents an Activ8 HTTP Request to
 * get the result Document of a particular measurement.
 *
 * Package: com.rennevia.activ8.client.action
 * Imported Classes: Document - An abstract computed entity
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
 * getNewCollection() - return a new document list
 * getElement() - element getter, always null
 */
@Handler("measurement/result")
public final class MeasurementResultAction implements Action<Document>, Persist<Document>, Insertion<DocumentListGetAction> {
	@SuppressWarnings("compatibility:8513318695247595802")
	private static final long serialVersionUID = 4259298269980378515L;
	
	private Long user;
	
	private Long patient;
	
	private Measurement measurement;
	
	/**
	 * Leaves every field null. The setters are private, so only the three-argument constructor
	 * fills them.
	 */
	public MeasurementResultAction() {
	
	}	

	public MeasurementResultAction(Long user, Long patient, Measurement measurement) {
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
	 * The document list named here takes only the user, with null and 0 as its other arguments.
	 * The patient and the measurement are not passed on.
	 */
	public DocumentListGetAction getNewCollection() {
		return new DocumentListGetAction(getUser(), null, 0);
	}

	/**
	 * Always null, so this Insertion gives no element. The Document is the response type of this
	 * action.
	 */
	public Entity getElement() {
		return null;
	}
	
}
