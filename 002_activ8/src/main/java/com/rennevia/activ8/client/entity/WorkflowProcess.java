/*
 * One run of a workflow: its id, the workflow's id, a WorkflowProcessStatus, a date, and a map of
 * outputs by node id. It has the fields of Process plus the date and the outputs.
 */
package com.rennevia.activ8.client.entity;

import com.rennevia.activ8.common.entity.HasIdentifier;
import com.rennevia.activ8.common.entity.WorkflowProcessStatus;

import java.util.Date;
import java.util.HashMap;

public class WorkflowProcess implements HasIdentifier {

	private static final long serialVersionUID = 1L;

	private long id;
	/**
	 * The boxed id of the Workflow this run belongs to, null until set.
	 */
	private Long workflow;
	private WorkflowProcessStatus status;
	private Date date;
	/** What each node of the workflow produced in this process, by the node's id. */
	private HashMap<Long, Entity> outputs = new HashMap<Long, Entity>();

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

	public void setDate(Date date) {
		this.date = date;
	}

	public Date getDate() {
		return date;
	}

	/**
	 * Takes a HashMap, not a Map, so callers must pass that concrete class. The map is stored, not
	 * copied.
	 */
	public void setOutputs(HashMap<Long, Entity> outputs) {
		this.outputs = outputs;
	}

	/**
	 * Returns the live map, so a caller putting an output into it changes this process.
	 */
	public HashMap<Long, Entity> getOutputs() {
		return outputs;
	}
}
