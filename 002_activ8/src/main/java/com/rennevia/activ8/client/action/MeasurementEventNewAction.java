package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Event;
import com.rennevia.activ8.common.entity.Measurement;

/**
 * Class: MeasurementEventNewAction
 *
 * Description: The MeasurementEventNewAction represents an Activ8 HTTP Request
 * to create a new Event in a particular Measurement; an Array of Events
 * is returned to the caller.
 *
 * Package: com.rennevia.activ8.client.action
 * Imported Classes: Event - Event entity class
 * Measurement - Measurement/Session details Array - A generic
 * collection class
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

@Handler("measurement/event/new")
public final class MeasurementEventNewAction implements Action<Array<Event>> {
	@SuppressWarnings("compatibility:8651968608873360637")
	private static final long serialVersionUID = -1924649617085098021L;
	
	private Long user;
	
	private Long patient;
	
	private Measurement measurement;
	
	private Event event;
	
	/**
	 * Leaves every field null. The setters are private, so only the four-argument constructor
	 * fills them.
	 */
	public MeasurementEventNewAction() {
	
	}	

	/**
	 * Not an Insertion, so it names no list request to refresh after it runs; the response is
	 * itself an Array of Events. The event is stored as given, and nothing here checks that it is
	 * linked to the measurement.
	 */
	public MeasurementEventNewAction(Long user, Long patient, Measurement measurement, Event event) {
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
