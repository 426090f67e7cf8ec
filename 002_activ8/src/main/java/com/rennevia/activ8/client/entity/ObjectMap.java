package com.rennevia.activ8.client.entity;

import java.util.HashMap;
import java.util.Map;

/**
 * Named values, such as the input or output of a webservice call.
 */
public class ObjectMap implements Entity {

	private static final long serialVersionUID = 1L;

	private Map<String, String> values;

	public void setValues(Map<String, String> values) {
		this.values = values;
	}

	public Map<String, String> getValues() {
		return values;
	}
}
