package com.rennevia.activ8.client.entity;

/**
 * A workflow node that adds no fields of its own.
 */
public class WorkflowNodeProcess extends WorkflowNode {

	private static final long serialVersionUID = -648481694873602989L;

	public WorkflowNodeProcess() {
	}

	/**
	 * Hands id and name to the WorkflowNode constructor.
	 */
	public WorkflowNodeProcess(long id, String name) {
		super(id, name);
	}
}
