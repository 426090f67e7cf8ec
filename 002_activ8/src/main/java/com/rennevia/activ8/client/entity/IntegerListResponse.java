/*
 * Wraps a list of integers in an Entity. The one-argument constructor stores the given list
 * itself, so a null argument leaves the list null.
 */
package com.rennevia.activ8.client.entity;

import java.util.ArrayList;
import java.util.List;

public class IntegerListResponse implements Entity {

	private static final long serialVersionUID = 1L;

	private List<Integer> list = new ArrayList<Integer>();

	public IntegerListResponse() {
	}

	public IntegerListResponse(List<Integer> list) {
		setList(list);
	}

	public void setList(List<Integer> list) {
		this.list = list;
	}

	public List<Integer> getList() {
		return list;
	}
}
