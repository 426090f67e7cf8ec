/*
 * Holds a name with a list of single-character atoms and a list of integer bonds. The constructor
 * and setters store the caller's lists themselves, not copies, so later changes to those lists
 * show here.
 */
package com.rennevia.activ8.client.entity;

import java.util.ArrayList;
import java.util.List;

public class Heterogen implements Entity {

	private static final long serialVersionUID = 1L;

	private String name;
	/**
	 * Starts empty, not null, so a bean built with the no-argument constructor reads empty lists
	 * until a setter replaces them.
	 */
	private List<Character> atoms = new ArrayList<Character>();
	private List<Integer> bonds = new ArrayList<Integer>();

	public Heterogen() {
	}

	public Heterogen(String name, List<Character> atoms, List<Integer> bonds) {
		setName(name);
		setAtoms(atoms);
		setBonds(bonds);
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setAtoms(List<Character> atoms) {
		this.atoms = atoms;
	}

	public List<Character> getAtoms() {
		return atoms;
	}

	public void setBonds(List<Integer> bonds) {
		this.bonds = bonds;
	}

	public List<Integer> getBonds() {
		return bonds;
	}
}
