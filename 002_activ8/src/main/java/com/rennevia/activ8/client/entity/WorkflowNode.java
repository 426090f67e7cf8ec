/*
 * A node with an id and a name. The two-argument constructor sets both through the setters, and
 * WorkflowProcess keys its outputs by this id.
 */
package com.rennevia.activ8.client.entity;

import com.rennevia.activ8.common.entity.HasIdentifier;

public class WorkflowNode implements HasIdentifier {

	private static final long serialVersionUID = 1L;

	private long id;
	private String name;

	public WorkflowNode() {
	}

	public WorkflowNode(long id, String name) {
		setId(id);
		setName(name);
	}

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
}
