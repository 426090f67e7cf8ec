/*
 * A workflow node that adds a MIME type string to the id and name it inherits; the three-argument
 * constructor sets all three through the setters.
 */
package com.rennevia.activ8.client.entity;

public class WorkflowNodeInput extends WorkflowNode {

	private static final long serialVersionUID = -4001838966948126240L;

	private String mime;

	public WorkflowNodeInput() {
	}

	public WorkflowNodeInput(long id, String name, String mime) {
		this.setId(id);
		this.setName(name);
		this.setMime(mime);
	}

	public void setMime(String mime) {
		this.mime = mime;
	}

	public String getMime() {
		return this.mime;
	}
}
