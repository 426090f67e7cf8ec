/*
 * A process with its id, the id of its workflow and a WorkflowProcessStatus. Unlike
 * WorkflowProcess, it carries no date and no per-node outputs.
 */
package com.rennevia.activ8.client.entity;

import com.rennevia.activ8.common.entity.HasIdentifier;
import com.rennevia.activ8.common.entity.WorkflowProcessStatus;

public class Process implements HasIdentifier {

	private static final long serialVersionUID = 1L;

	private long id;
	/**
	 * Boxed, so null means no workflow id is set.
	 */
	private Long workflow;
	private WorkflowProcessStatus status;

	public void setId(long id) {
		this.id = id;
	}

	@Override
	public long getId() {
		return id;
	}

	public void setWorkflow(Long workflow) {
		this.workflow = workflow;
	}

	public Long getWorkflow() {
		return workflow;
	}

	public void setStatus(WorkflowProcessStatus status) {
		this.status = status;
	}

	public WorkflowProcessStatus getStatus() {
		return status;
	}
}
