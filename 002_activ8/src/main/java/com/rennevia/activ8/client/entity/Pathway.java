package com.rennevia.activ8.client.entity;

import com.rennevia.activ8.common.entity.HasIdentifier;

import java.util.ArrayList;
import java.util.List;

public class Pathway implements HasIdentifier {

	private static final long serialVersionUID = 1L;

	private long id;
	private String name;
	private List<String> genes = new ArrayList<String>();

	public void setId(long id) {
		this.id = id;
	}

	@Override
	public long getId() {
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
