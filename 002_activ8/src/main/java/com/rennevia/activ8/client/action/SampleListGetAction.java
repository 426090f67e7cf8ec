/*
 * Cacheable request for the samples of one measurement for a patient between a start Date and an
 * end Date, returned as an Array of Sample. Unlike SampleGetAction, its setters do not check for
 * null. equals and hashCode use patient, measurement and both dates but not user, so requests that
 * differ only in user compare equal.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Sample;
import com.rennevia.activ8.common.entity.Measurement;

import java.util.Date;

@Handler("sample/list")
public final class SampleListGetAction
implements Action <Array<Sample>>, Cacheable {

    private static final long serialVersionUID = -5964374426182332405L;

    private Long user;
    private Long patient;
    private Measurement measurement;
    private Date start;
    private Date end;

    public SampleListGetAction() {
    }

    public SampleListGetAction(Long user, Long patient, Measurement measurement, Date start, Date end) {
        setUser(user);
        setPatient(patient);
        setMeasurement(measurement);
        setStart(start);
        setEnd(end);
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

    private void setStart(Date start) {
        this.start = start;
    }

    public Date getStart() {
        return start;
    }

    private void setEnd(Date end) {
        this.end = end;
    }

    public Date getEnd() {
        return end;
    }
    
    @Override
    public long getMaxAge() {
        // Max age under Cacheable, the same as the questionnaire sample list request.
        return 120000L;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof SampleListGetAction) {
            SampleListGetAction action = (SampleListGetAction) obj;
            // Date.equals compares exact millisecond values, so ranges one millisecond apart are
            // different requests. A null in any compared field throws NullPointerException.
            if (getPatient().equals(action.getPatient()) &&
                getMeasurement().equals(action.getMeasurement()) &&
                getStart().equals(action.getStart()) &&
                getEnd().equals(action.getEnd())) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, with user left out of both so the two methods
        // agree.
        return getPatient().hashCode() ^
               getMeasurement().hashCode() ^
               getStart().hashCode() ^
               getEnd().hashCode();
    }

}
