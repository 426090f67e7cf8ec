/*
 * Describes one web service operation as strings: its service, port, name, ordered input types and
 * output type.
 */
package com.rennevia.activ8.client.entity;

import java.util.ArrayList;
import java.util.List;

public class WebserviceMethod implements Entity {

	private static final long	serialVersionUID	= -227969145267242641L;

	private String				service;
	private String				port;
	private String				name;
	private List<String>		inputTypes;
	private String				outputType;

	public void setService(String service) {
		this.service = service;
	}

	public String getService() {
		return service;
	}

	public void setPort(String port) {
		this.port = port;
	}

	public String getPort() {
		return port;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setOutputType(String outputType) {
		this.outputType = outputType;
	}

	public String getOutputType() {
		return outputType;
	}

	private void setInputTypes(List<String> inputTypes) {
		this.inputTypes = inputTypes;
	}

	public List<String> getInputTypes() {
		// setInputTypes is private, so the list exists only once this lazy creation runs. Callers
		// add input types to the list returned here, and later calls return the same list.
		if (inputTypes == null) {
			setInputTypes(new ArrayList<String>());
		}

		return inputTypes;
	}
}
