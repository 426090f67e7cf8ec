package com.rennevia.activ8.client.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A pathway of a gene database, by its id there, with the names of its genes.
 */
public class Pathway implements Entity {

	private static final long serialVersionUID = 1L;

	private String id;
	private String name;
	private List<String> genes = new ArrayList<String>();

	public void setId(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setGenes(List<String> genes) {
		this.genes = genes;
	}

	public List<String> getGenes() {
		return genes;
	}
}
