/*
 * A directed edge of a workflow from a source id to a sink id, both Long and null until set.
 */
package com.rennevia.activ8.client.entity;

public class WorkflowLink implements Entity {

	private static final long serialVersionUID = 3537576681087968471L;

	private Long source;
	private Long sink;

	public WorkflowLink() {
	}

	public WorkflowLink(Long source, Long sink) {
		this.setSource(source);
		this.setSink(sink);
	}

	public void setSource(Long source) {
		this.source = source;
	}

	public Long getSource() {
		return this.source;
	}

	public void setSink(Long sink) {
		this.sink = sink;
	}

	public Long getSink() {
		return this.sink;
	}

}
