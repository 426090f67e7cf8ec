package com.rennevia.activ8.client.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The result of a list action: its elements in order.
 */
public class Array<T extends Entity> implements Entity {

	private static final long serialVersionUID = 1L;

	private ArrayList<T> list = new ArrayList<T>();

	public Array() {
	}

	public Array(List<T> list) {
		setList(list);
	}

	public void setList(List<T> list) {
		this.list = new ArrayList<T>(list);
	}

	public List<T> getList() {
		return list;
	}
}
