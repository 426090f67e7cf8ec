/*
 * A WebserviceElement that holds child elements, so types can nest into a tree. getType returns
 * the element's own name.
 */
package com.rennevia.activ8.client.entity;

import java.util.ArrayList;
import java.util.List;

public class WebserviceType extends WebserviceElement {

	private static final long	serialVersionUID = -4437234234619062131L;
	
	/**
	 * Starts as an empty list, but setElements stores whatever it is given, including null.
	 */
	private List<WebserviceElement> elements = new ArrayList<WebserviceElement>();

	// Methods

	@Override
	public String getType() {
		return getName();
	}

	// Getters and Setters

	public void setElements(List<WebserviceElement> elements) {
		this.elements = elements;
	}

	public List<WebserviceElement> getElements() {
		return elements;
	}
}
