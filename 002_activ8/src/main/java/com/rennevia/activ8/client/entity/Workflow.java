/*
 * A workflow with an id, a name, a description and a WorkflowContent. Process and WorkflowProcess
 * refer back to it through their boxed workflow id rather than holding the Workflow.
 */
package com.rennevia.activ8.client.entity;

import com.rennevia.activ8.common.entity.HasIdentifier;

public class Workflow implements HasIdentifier {

	private static final long serialVersionUID = 1L;

	private long id;
	private String name;
	private String description;
	/**
	 * Null until set. It is held by reference, so edits to that content object show through this
	 * workflow.
	 */
	private WorkflowContent content;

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

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}

	public void setContent(WorkflowContent content) {
		this.content = content;
	}

	public WorkflowContent getContent() {
		return content;
	}
}
