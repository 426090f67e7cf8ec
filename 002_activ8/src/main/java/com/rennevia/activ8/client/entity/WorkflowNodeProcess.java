package com.rennevia.activ8.client.entity;

/**
 * A workflow node that adds no fields of its own.
 */
public class WorkflowNodeProcess extends WorkflowNode {

	private static final long serialVersionUID = -648481694873602989L;

	/** The webservice this node calls: the address of its description, and the method. */
	private String url;
	private WebserviceMethod method;

	public WorkflowNodeProcess() {
	}

	/**
	 * Hands id and name to the WorkflowNode constructor.
	 */
	public WorkflowNodeProcess(long id, String name) {
		super(id, name);
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getUrl() {
		return url;
	}

	public void setMethod(WebserviceMethod method) {
		this.method = method;
	}

	public WebserviceMethod getMethod() {
		return method;
	}
}
