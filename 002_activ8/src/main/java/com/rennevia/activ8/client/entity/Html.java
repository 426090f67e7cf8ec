/*
 * Extends Url with a content string; Url's id, name and url are inherited unchanged.
 */
package com.rennevia.activ8.client.entity;

public class Html extends Url {

	private static final long serialVersionUID = 1L;

	private String content;

	public void setContent(String content) {
		this.content = content;
	}

	public String getContent() {
		return content;
	}
}
