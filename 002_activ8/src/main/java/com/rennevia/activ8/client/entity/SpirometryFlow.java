/*
 * Holds a flow curve as two parallel lists of doubles: the flow values and their times. The lists
 * are set only by the constructor and are otherwise filled through the lists that the getters
 * return.
 */
package com.rennevia.activ8.client.entity;

import java.util.ArrayList;
import java.util.List;

public class SpirometryFlow implements Entity {

	private static final long	serialVersionUID	= -53103901395217294L;

	private List<Double>		flow;

	private List<Double>		time;

	public SpirometryFlow() {}

	/**
	 * Stores both lists as given, without checking that their lengths match. A null list is
	 * replaced by an empty one when it is next read.
	 */
	public SpirometryFlow(List<Double> flow, List<Double> time) {
		setFlow(flow);
		setTime(time);
	}

	private void setFlow(List<Double> flow) {
		this.flow = flow;
	}

	public List<Double> getFlow() {
		if (flow == null) {
			setFlow(new ArrayList<Double>());
		}

		return flow;
	}

	private void setTime(List<Double> time) {
		this.time = time;
	}

	public List<Double> getTime() {
		if (time == null) {
			setTime(new ArrayList<Double>());
		}

		return time;
	}
}
