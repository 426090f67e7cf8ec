/*
 * Command that submits a new Sample under a measurement for a user and is answered with Empty.
 * Only the three-argument constructor sets the fields, and it does no null checks. The class
 * declares no Insertion, so it names no collection.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Sample;
import com.rennevia.activ8.common.entity.Measurement;

@Handler("sample/new")
public final class SampleNewAction
implements Action <Empty> {

    private static final long serialVersionUID = 681001998237251415L;

    private Long user;
    private Measurement measurement;
    private Sample sample;

    public SampleNewAction() {
    }

    public SampleNewAction(Long user, Measurement measurement, Sample sample) {
        setUser(user);
        setMeasurement(measurement);
        setSample(sample);
    }

    private void setUser(Long user) {
        this.user = user;
    }

    public Long getUser() {
        return user;
    }

    private void setMeasurement(Measurement measurement) {
        this.measurement = measurement;
    }

    public Measurement getMeasurement() {
        return measurement;
    }

    private void setSample(Sample sample) {
        this.sample = sample;
    }

    public Sample getSample() {
        return sample;
    }

}
