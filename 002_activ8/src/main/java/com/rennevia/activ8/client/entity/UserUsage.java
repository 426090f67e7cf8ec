/*
 * Pairs two int counters for a user's usage, memory and transferal; the no-argument constructor
 * leaves both at 0.
 */
package com.rennevia.activ8.client.entity;

public class UserUsage implements Entity {

	private static final long serialVersionUID = -8180171752290191808L;

	private int memory;
	private int transferal;

	public UserUsage() {
	}

	public UserUsage(int memory, int transferal) {
		this.setMemory(memory);
		this.setTransferal(transferal);
	}

	public void setMemory(int memory) {
		this.memory = memory;
	}

	public int getMemory() {
		return this.memory;
	}

	public void setTransferal(int transferal) {
		this.transferal = transferal;
	}

	public int getTransferal() {
		return transferal;
	}
}
