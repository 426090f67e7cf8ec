/*
 * A Sample subtype holding three spirometry results as doubles. The fields use short names while
 * the accessors spell them out, so fev1 is read and written through the ForcedExpiratoryVolume
 * methods.
 */
package com.rennevia.activ8.client.entity;

public class Spirometry extends Sample {

	private static final long	serialVersionUID	= 104472397962306059L;

	private double				fev1;

	private double				fvc;

	private double				pef;

	// Getters and Setters

	public void setForcedExpiratoryVolume(double fev1) {
		this.fev1 = fev1;
	}

	public double getForcedExpiratoryVolume() {
		return fev1;
	}

	public void setForcedVitalCapacity(double fvc) {
		this.fvc = fvc;
	}

	public double getForcedVitalCapacity() {
		return fvc;
	}

	public void setPeakExpiratoryFlow(double pef) {
		this.pef = pef;
	}

	public double getPeakExpiratoryFlow() {
		return pef;
	}
}
