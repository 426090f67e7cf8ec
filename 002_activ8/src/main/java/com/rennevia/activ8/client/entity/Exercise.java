/*
 * Records the measurements of one exercise session as a Sample. These are its type, perceived
 * effort and fatigue, and heart rate and oxygen at start, average, peak, lowest and end. It also
 * holds dyspnea and fatigue before and after, and time, steps, stops and distance. Values held as
 * Double can be null when absent, while those held as double or int read as 0 until set.
 */
package com.rennevia.activ8.client.entity;

import com.rennevia.activ8.common.entity.ExerciseType;

public class Exercise extends Sample {

	private static final long serialVersionUID = 5889294134343171168L;

	private ExerciseType type;
	/**
	 * Stored by setPerceivedEffort and read by getPerceivedEffort.
	 */
	private int intensity;
	/**
	 * Stored by setPerceivedFatigue and read by getPerceivedFatigue; separate from initialFatigue
	 * and finalFatigue.
	 */
	private int fatigue;
	
	/**
	 * Initial and final heart rate are primitives and read as 0 until set, whereas average, peak
	 * and low stay null until set.
	 */
	private double heartRateInitial;
	private Double heartRateAverage;
	private Double heartRatePeak;
	private Double heartRateLow;
	private double heartRateFinal;
	
	/**
	 * Only initial, average and peak oxygen can be null; low and final are primitives and default
	 * to 0.
	 */
	private Double oxygenInitial;
	private Double oxygenAverage;
	private Double oxygenPeak;
	private double oxygenLow;
	private double oxygenFinal;
	
	private double initialDyspnea;
	private double finalDyspnea;
	
	private double initialFatigue;
	private double finalFatigue;
	
	/**
	 * Time, steps and stops are primitives defaulting to 0; only distance can be null.
	 */
	private double time;
	private int steps;	
	private int stops;	
	private Double distance;
	
	public void setInitialDyspnea(double initialDyspnea){
		this.initialDyspnea=initialDyspnea;
	}
	
	public double getInitialDyspnea() {
		return this.initialDyspnea;
	}
	
	public void setFinalDyspnea(double finalDyspnea){
		this.finalDyspnea=finalDyspnea;
	}
	
	public double getFinalDyspnea() {
		return this.finalDyspnea;
	}
	
	public void setInitialFatigue(double initialFatigue){
		this.initialFatigue=initialFatigue;
	}
	
	public double getInitialFatigue() {
		return this.initialFatigue;
	}
	
	public void setFinalFatigue(double finalFatigue){
		this.finalFatigue=finalFatigue;
	}
	
	public double getFinalFatigue() {
		return this.finalFatigue;
	}
	
	public void setStops(int stops){
		this.stops=stops;
	}
	
	public int getStops(){
		return this.stops;
	}
	
	public void setHeartRateAverage(Double heartRateAverage){	
		this.heartRateAverage=heartRateAverage;
	}
	
	public Double getHeartRateAverage() {
		return this.heartRateAverage;
	}
	
	public void setHeartRatePeak(Double heartRatePeak){	
		this.heartRatePeak=heartRatePeak;
	}
	
	public Double getHeartRatePeak() {
		return this.heartRatePeak;
	}
	
	public void setOxygenAverage(Double oxygenAverage){
		this.oxygenAverage=oxygenAverage;
	}
	
	public Double getOxygenAverage() {
		return this.oxygenAverage;
	}
	
	public void setOxygenPeak(Double oxygenPeak){
		this.oxygenPeak=oxygenPeak;
	}
	
	public Double getOxygenPeak() {
		return this.oxygenPeak;
	}	
	
	public void setTime(double time){
		this.time=time;
	}
	
	public double getTime() {
		return this.time;
	}
	
	public void setSteps(int steps){
		this.steps=steps;
	}	
	
	public int getSteps() {
		return this.steps;
	}
	
	public void setHeartRateLow(Double heartRateLow){
		this.heartRateLow=heartRateLow;
	}
	
	public Double getHeartRateLow() {
		return this.heartRateLow;
	}
	
	/**
	 * The argument is unboxed into the primitive field, and getOxygenLow returns that value boxed,
	 * so the getter never returns null.
	 */
	public void setOxygenLow(Double oxygenLow){
		this.oxygenLow=oxygenLow;
	}
	
	public Double getOxygenLow() {
		return this.oxygenLow;
	}
	
	public void setDistance(Double distance){
		this.distance=distance;
	}
	
	public Double getDistance() {
		return this.distance;
	}
	
	public void setType(ExerciseType type){
		this.type=type;
	}
	
	public ExerciseType getType() {
		return this.type;
	}
	
	public void setPerceivedEffort(int intensity){
		this.intensity=intensity;
	}
	
	public int getPerceivedEffort() {
		return this.intensity;
	}
	
	public void setPerceivedFatigue(int fatigue){
		this.fatigue=fatigue;
	}
	
	public int getPerceivedFatigue() {
		return this.fatigue;
	}
	
	public void setHeartRateInitial(double heartRate){
		this.heartRateInitial=heartRate;
	}
	
	public double getHeartRateInitial() {
		return this.heartRateInitial;
	}
	
	public void setHeartRateFinal(double heartRate){
		this.heartRateFinal=heartRate;
	}
	
	public double getHeartRateFinal() {
		return this.heartRateFinal;
	}
	
	/**
	 * The primitive argument is boxed into the Double field, so after this call getOxygenInitial
	 * no longer returns null.
	 */
	public void setOxygenInitial(double oxygenInitial){
		this.oxygenInitial=oxygenInitial;
	}
	
	/**
	 * Null when the initial oxygen was never recorded.
	 */
	public Double getOxygenInitial() {
		return this.oxygenInitial;
	}
	
	public void setOxygenFinal(double oxygenFinal){
		this.oxygenFinal=oxygenFinal;
	}
	
	public double getOxygenFinal() {
		return this.oxygenFinal;
	}
	
	
	
}
