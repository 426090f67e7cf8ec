package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Event;
import com.rennevia.activ8.common.entity.Measurement;

import java.util.Date;

/**
 * Class: MeasurementEventListGetAction
 * 
 * Description: The MeasurementEventListGetAction represents an Activ8 HTTP Request
 * to get the Events of a particular Measurement between two dates. 
 * 
 * Package: com.rennevia.activ8.client.action 
 * Imported Classes: java.util.Date - Event time bounds
 * Measurement - Measurement/Session details Array - A generic
 * collection class Event - Event entity class 
 * 
 * Class Variables: long serialVersionUID - Serializable
 * Long user - The user ID. 
 * Long patient - The Patient ID 
 * Measurement measurement - The measurement/session details 
 * Date start - The start Event time 
 * Date end - The end Event time 
 *
 * Class Methods: () - Null Constructor 
 * (user, patient, measurement, start, end) - Variable Constructor
 * getUser() - user getter  
 * setUser(user) - user setter 
 * getPatient() - patient getter 
 * setPatient(patient) - patient setter 
 * getMeasurement() - measurement getter 
 * setMeasurement(measurement) - measurement setter 
 * getStart() - start getter 
 * setStart(start) - start setter  
 * getEnd() - end getter 
 * setEnd(end) - end setter 
 * getMaxAge() - result cache manager
 * equals() - Equality class 
 * hashCode() - Class hash identity resolver. 
 */
@Handler("measurement/event/list")
public final class MeasurementEventListGetAction implements Action<Array<Event>>, Cacheable {
	@SuppressWarnings("compatibility:-4559509767798466941")
	private static final long serialVersionUID = 9110963039993432927L;
	
	private Long user;
	
	private Long patient;
	
	private Measurement measurement;
	
	private Date start;
	
	private Date end;
	
	/**
	 * Leaves all five fields null, yet equals and hashCode need every one of them set.
	 */
	public MeasurementEventListGetAction() {
	
	}	

	/**
	 * The dates are stored as the same Date objects that are passed in, and nothing here checks
	 * that start comes before end. Changing those Date objects later changes this action's
	 * equality and hash.
	 */
	public MeasurementEventListGetAction(Long user, Long patient, Measurement measurement, Date start, Date end) {
		setUser(user);
		setPatient(patient);
		setMeasurement(measurement);
		setStart(start);
		setEnd(end);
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

	private void setStart(Date start) {
		this.start = start;
	}
	public Date getStart() {
		return this.start;
	}
	
	private void setEnd(Date end) {
		this.end = end;	
	}
	
	public Date getEnd() {
		return this.end;
	}
	
	/**
	 * Between the patient lists (60000) and the HTML lists (300000).
	 */
	public long getMaxAge() {
		return 120000;
	}
	
	public boolean equals(Object obj) {
		if (obj instanceof MeasurementEventListGetAction) {
			MeasurementEventListGetAction action = (MeasurementEventListGetAction) obj;
			// All five fields must match. Date equality compares exact milliseconds, so two ranges
			// that differ by one millisecond are separate requests.
			if (getUser().equals(action.getUser()) && getPatient().equals(action.getPatient()) 
					&& getMeasurement().equals(action.getMeasurement()) && getStart().equals(action.getStart()) 
					&& getEnd().equals(action.getEnd())) {
				return true;
             }
		}
		return false;
	}
	
	public int hashCode() {
		// XOR of five hashes; any null field throws NullPointerException. Equal fields always give
		// equal hashes, as equals requires.
		return getUser().hashCode() ^ getPatient().hashCode() ^ getMeasurement().hashCode()
		        ^ getStart().hashCode() ^ getEnd().hashCode();
	}
	
}
