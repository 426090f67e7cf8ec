/*
 * A named stretch between two int positions, start and end, both 0 until set. This class does not
 * fix whether the end is inclusive.
 */
package com.rennevia.activ8.client.entity;

public class ProteinRegion implements Entity {

	private static final long serialVersionUID = 1L;

	private String name;
	private int start;
	private int end;

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setStart(int start) {
		this.start = start;
	}

	public int getStart() {
		return start;
	}

	public void setEnd(int end) {
		this.end = end;
	}

	public int getEnd() {
		return end;
	}
}
