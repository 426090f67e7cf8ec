/*
 * Wraps a list of strings in an Entity. It starts as an empty list, and the one-argument
 * constructor stores the caller's list itself, null included.
 */
package com.rennevia.activ8.client.entity;

import java.util.ArrayList;
import java.util.List;

public class StringListResponse implements Entity {

	private static final long serialVersionUID = 1L;

	private List<String> list = new ArrayList<String>();

	public StringListResponse() {
	}

	public StringListResponse(List<String> list) {
		setList(list);
	}

	public void setList(List<String> list) {
		this.list = list;
	}

	public List<String> getList() {
		return list;
	}
}
