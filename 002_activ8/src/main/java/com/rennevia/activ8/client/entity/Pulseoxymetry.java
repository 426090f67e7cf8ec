/*
 * A Sample subtype for one pulse oximetry reading, holding heart rate and oxygen saturation as
 * doubles. Both are 0.0 until set, and the setters store values without checks.
 */
package com.rennevia.activ8.client.entity;

public class Pulseoxymetry extends Sample {
	private static final long	serialVersionUID	= -9160799903424324529L;

	private double					heartRate;

	private double					oxygenSaturation;

	// Getters and Setters

	public void setHeartRate(double heartRate) {
		this.heartRate = heartRate;
	}

	public double getHeartRate() {
		return heartRate;
	}

	public void setOxygenSaturation(double oxygenSaturation) {
		this.oxygenSaturation = oxygenSaturation;
	}

	public double getOxygenSaturation() {
		return oxygenSaturation;
	}
}
