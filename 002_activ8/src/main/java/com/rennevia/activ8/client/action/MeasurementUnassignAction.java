/*
 * Describes a request that removes one measurement from the assignment list of a given user and
 * patient, and it returns no payload. The three values are set once through the constructor and
 * are only read afterwards. getOldCollection rebuilds the list request from the same user and
 * patient, and getElement hands out the measurement, so together they say which item leaves which
 * list.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.common.entity.Measurement;

@Handler("measurement/unassign")
public final class MeasurementUnassignAction implements Action<Empty>, Deletion<MeasurementAssignListGetAction> {
	
	private static final long serialVersionUID = 5756879188582039958L;
	private Long user;
	private Long patient;
	private Measurement measurement;

	public MeasurementUnassignAction() {
		super();
	}
	
	public MeasurementUnassignAction(Long user, Long patient, Measurement measurement) {
		this();
		setUser(user);
		setPatient(patient);
		setMeasurement(measurement);
	}
	
	private void setUser(Long user) {
		this.user = user;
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
		return measurement;
	}
	
	/**
	 * Builds a new request on each call from the stored user and patient, so the measurement plays
	 * no part in choosing the list.
	 */
	public MeasurementAssignListGetAction getOldCollection() {
		return new MeasurementAssignListGetAction(getUser(), getPatient());
	}
	
	public Entity getElement() {
		return getMeasurement();
	}

}
