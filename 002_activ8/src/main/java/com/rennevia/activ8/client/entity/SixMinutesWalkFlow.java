/*
 * Holds three series of readings for a six-minute walk: heart rate, oxygen saturation and time,
 * each a list of Double. Each getter replaces a missing list with a new empty ArrayList and stores
 * it. Callers therefore never receive null, and additions to the returned list stay in this
 * object.
 */
package com.rennevia.activ8.client.entity;

import java.util.ArrayList;
import java.util.List;

public class SixMinutesWalkFlow implements Entity {

	private static final long serialVersionUID = -53103901395217294L;

	private List<Double> heartRate;
	private List<Double> oxygenSaturation;
	private List<Double> time;
	
	public SixMinutesWalkFlow() {	
	}
	
	/**
	 * The lists are stored as given, not copied, so the caller and this object share them.
	 */
	public SixMinutesWalkFlow(List<Double> heartRate, List<Double> oxygenSaturation, List<Double> time) {
		this.setHeartRate(heartRate);
		this.setOxygenSaturation(oxygenSaturation);
		this.setTime(time);
	}
	
	private void setTime(List<Double> time) {
		this.time = time;
	}

	public List<Double> getTime() {
		if (this.time == null)
			this.setTime(new ArrayList<Double>());
		return this.time;
	}

	private void setHeartRate(List<Double> heartRate) {
		this.heartRate = heartRate;
	}

	public List<Double> getHeartRate() {
		if (this.heartRate == null)
			this.setHeartRate(new ArrayList<Double>());
		return this.heartRate;
	}
	
	private void setOxygenSaturation(List<Double> oxygenSaturation) {
		this.oxygenSaturation = oxygenSaturation;
	}

	public List<Double> getOxygenSaturation() {
		if (this.oxygenSaturation == null)
			this.setOxygenSaturation(new ArrayList<Double>());
		return this.oxygenSaturation;
	}
}
