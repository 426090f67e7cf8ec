package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Event;
import com.rennevia.activ8.common.entity.Measurement;

/**
 * Class: MeasurementEventRemoveAction
 *
 * Description: The MeasurementEventRemoveAction represents an Activ8 HTTP Request
 * to remove an Event from a particular Measurement. An
 * Empty Activ8 Http Response is returned upon success.
 *
 * Package: com.rennevia.activ8.client.action
 * Imported Classes: Event - Event entity class
 * Measurement - Measurement/Session details
 *
 * Class Variables: long serialVersionUID - Serializable
 * Long user - The user ID.
 * Long patient - The Patient ID
 * Measurement measurement - The measurement/session details
 * Event event - The Event entity
 *
 * Class Methods: () - Null Constructor
 * (user, patient, measurement, event) - Default Constructor
 * getUser() - user getter
 * setUser(user) - user setter
 * getPatient() - patient getter
 * setPatient(patient) - patient setter
 * getEvent() - event getter
 * setEvent(event) - event setter
 * getMeasurement() - measurement getter
 * setMeasurement(measurement) - measurement setter
 */

@Handler("measurement/event/remove")
public final class MeasurementEventRemoveAction implements Action<Empty> {
	@SuppressWarnings("compatibility:3285037454008695929")
	private static final long serialVersionUID = -1924649617085098021L;
	
	private Long user;
	
	private Long patient;
	
	private Measurement measurement;
	
	private Event event;
	
	/**
	 * Leaves every field null. The setters are private, so only the four-argument constructor
	 * fills them.
	 */
	public MeasurementEventRemoveAction() {
	
	}	

	/**
	 * Not a Deletion, so it names no list request to refresh, and no MeasurementEventListGetAction
	 * is tied to it here. The response is Empty, and nothing here checks that the event belongs to
	 * the measurement.
	 */
	public MeasurementEventRemoveAction(Long user, Long patient, Measurement measurement, Event event) {
		setUser(user);
		setPatient(patient);
		setMeasurement(measurement);
		setEvent(event);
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
	
	private void setEvent(Event event) {
		this.event = event;
	}
	
	public Event getEvent() {
		return this.event;
	}
	
	private void setMeasurement(Measurement measurement) {
	    this.measurement = measurement;	
	}
	
	public Measurement getMeasurement() {
		return this.measurement;
	}
}
