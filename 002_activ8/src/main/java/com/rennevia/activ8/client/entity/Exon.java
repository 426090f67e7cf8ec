/*
 * Holds an exon by name, with its start and end positions as long values.
 */
package com.rennevia.activ8.client.entity;

import com.rennevia.activ8.common.entity.HasIdentifier;

public class Exon implements HasIdentifier {

	private static final long serialVersionUID = 1L;

	private long id;
	private String name;
	/**
	 * Primitives, so an unset start or end reads 0; no order between the two is enforced.
	 */
	private long start;
	private long end;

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

	public void setStart(long start) {
		this.start = start;
	}

	public long getStart() {
		return start;
	}

	public void setEnd(long end) {
		this.end = end;
	}

	public long getEnd() {
		return end;
	}
}
