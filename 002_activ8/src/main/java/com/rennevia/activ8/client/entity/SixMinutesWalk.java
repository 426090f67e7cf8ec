/*
 * A Sample subtype holding the results of a six-minute walk test. These are heart rate and oxygen
 * as average, peak and low, dyspnea and fatigue at the start and end, elapsed time, distance, and
 * counts of steps and stops. Each field has a plain setter and getter with no range or consistency
 * checks.
 */
package com.rennevia.activ8.client.entity;

public class SixMinutesWalk extends Sample {
	
	private static final long	serialVersionUID = 5889294134343171168L;
	
	/**
	 * Average, peak and low are separate fields; nothing here derives one from the others or
	 * compares them. For example, a peak of 90 with a low of 120 is stored as given.
	 */
	private double				heartRateAverage;
	private double				heartRatePeak;
	private double				heartRateLow;
	private double				oxygenAverage;
	private double				oxygenPeak;
	private double				oxygenLow;
	/**
	 * Initial and final scores form before-and-after pairs stored separately; any change between
	 * them must be worked out by callers.
	 */
	private double				initialDyspnea;
	private double				finalDyspnea;
	private double				initialFatigue;
	private double				finalFatigue;
	/**
	 * Time and distance are doubles, while steps and stops are whole-number ints. All of them
	 * default to zero until set, so an unset value cannot be told apart from a real zero.
	 */
	private double				time;
	private int					steps;
	private int					stops;
	private double				distance;

	public void setInitialDyspnea(double initialDyspnea) {
		this.initialDyspnea = initialDyspnea;
	}

	public double getInitialDyspnea() {
		return initialDyspnea;
	}

	public void setFinalDyspnea(double finalDyspnea) {
		this.finalDyspnea = finalDyspnea;
	}

	public double getFinalDyspnea() {
		return finalDyspnea;
	}

	public void setInitialFatigue(double initialFatigue) {
		this.initialFatigue = initialFatigue;
	}

	public double getInitialFatigue() {
		return initialFatigue;
	}

	public void setFinalFatigue(double finalFatigue) {
		this.finalFatigue = finalFatigue;
	}

	public double getFinalFatigue() {
		return finalFatigue;
	}

	public void setStops(int stops) {
		this.stops = stops;
	}

	public int getStops() {
		return stops;
	}

	public void setHeartRateAverage(double heartRateAverage) {
		this.heartRateAverage = heartRateAverage;
	}

	public double getHeartRateAverage() {
		return heartRateAverage;
	}

	public void setHeartRatePeak(double heartRatePeak) {
		this.heartRatePeak = heartRatePeak;
	}

	public double getHeartRatePeak() {
		return heartRatePeak;
	}

	public void setOxygenAverage(double oxygenAverage) {
		this.oxygenAverage = oxygenAverage;
	}

	public double getOxygenAverage() {
		return oxygenAverage;
	}

	public void setOxygenPeak(double oxygenPeak) {
		this.oxygenPeak = oxygenPeak;
	}

	public double getOxygenPeak() {
		return oxygenPeak;
	}

	public void setTime(double time) {
		this.time = time;
	}

	public double getTime() {
		return time;
	}

	public void setSteps(int steps) {
		this.steps = steps;
	}

	public int getSteps() {
		return steps;
	}

	public void setHeartRateLow(double heartRateLow) {
		this.heartRateLow = heartRateLow;
	}

	public double getHeartRateLow() {
		return heartRateLow;
	}

	public void setOxygenLow(double oxygenLow) {
		this.oxygenLow = oxygenLow;
	}

	public double getOxygenLow() {
		return oxygenLow;
	}

	public void setDistance(double distance) {
		this.distance = distance;
	}

	public double getDistance() {
		return distance;
	}
}
