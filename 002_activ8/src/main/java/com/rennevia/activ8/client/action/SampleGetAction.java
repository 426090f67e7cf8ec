/*
 * Cacheable request for one sample of a measurement for a patient at an event, carrying the
 * requesting user's id. The four-argument constructor throws IllegalArgumentException if patient
 * or measurement is null, so instances built that way always have both set. user and event are not
 * checked. equals and hashCode use all four fields, user included.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Sample;
import com.rennevia.activ8.common.entity.Measurement;

@Handler("sample/get")
public final class SampleGetAction
implements Action <Sample>, Cacheable {

    private static final long serialVersionUID = 1546899245222711518L;

    private Long user;
    private Long patient;
    private Measurement measurement;
    private String event;

    public SampleGetAction() {
    }

    public SampleGetAction(Long user, Long patient, Measurement measurement, String event) {
        setUser(user);
        setPatient(patient);
        setMeasurement(measurement);
        setEvent(event);
    }

    private void setUser(Long user) {
        this.user = user;
    }

    public Long getUser() {
        return user;
    }

    private void setPatient(Long patient) {
        if (patient == null) {
            throw new java.lang.IllegalArgumentException("User is null");
        }
        this.patient = patient;
    }

    public Long getPatient() {
        return patient;
    }

    private void setMeasurement(Measurement measurement) {
        if (measurement == null) {
            throw new java.lang.IllegalArgumentException("Measurement is null");
        }
        this.measurement = measurement;
    }

    public Measurement getMeasurement() {
        return measurement;
    }

    private void setEvent(String event) {
        this.event = event;
    }

    public String getEvent() {
        return event;
    }

    @Override
    public long getMaxAge() {
        // Larger than the 120000 that the list requests report.
        return 1440000L;
    }

    @Override
    public int hashCode() {
        // Because user and event are not null-checked on construction, a null in either one throws
        // NullPointerException here.
        return getUser().hashCode() ^
               getPatient().hashCode() ^
               getMeasurement().hashCode() ^
               getEvent().hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof SampleGetAction) {
            SampleGetAction action = (SampleGetAction) obj;
            // All four fields must match, the same set that hashCode combines.
            if (getUser().equals(action.getUser()) &&
                getPatient().equals(action.getPatient()) &&
                getMeasurement().equals(action.getMeasurement()) &&
                getEvent().equals(action.getEvent())) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

}
