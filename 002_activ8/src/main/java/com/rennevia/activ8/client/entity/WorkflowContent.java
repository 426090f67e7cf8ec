/*
 * Holds a workflow as a graph: an Array of nodes and an Array of links. Both stay null until set.
 */
package com.rennevia.activ8.client.entity;

public class WorkflowContent implements Entity {

	private static final long serialVersionUID = 4804891108413518954L;

	private Array<WorkflowNode> nodes;
	private Array<WorkflowLink> links;

	public void setNodes(Array<WorkflowNode> nodes) {
		this.nodes = nodes;
	}

	public Array<WorkflowNode> getNodes() {
		return this.nodes;
	}

	public void setLinks(Array<WorkflowLink> links) {
		this.links = links;
	}

	public Array<WorkflowLink> getLinks() {
		return this.links;
	}
}
