/*
 * Describes a published paper by numeric id, title, authors as one string, link and document
 * identifier.
 */
package com.rennevia.activ8.client.entity;

public class Paper implements Entity {

	private static final long serialVersionUID = 6938984306415434686L;

	private long id;
	private String title;
	private String authors;
	private String url;
	private String documentId;

	public void setId(long id) {
		this.id = id;
	}

	public long getId() {
		return this.id;
	}

	public void setAuthors(String authors) {
		this.authors = authors;
	}

	public String getAuthors() {
		return this.authors;
	}

	public void setURL(String url) {
		this.url = url;
	}

	public String getURL() {
		return this.url;
	}

	/**
	 * The title is written here but read back through getName; no getter is named after the title.
	 */
	public void setTitle(String name) {
		this.title = name;
	}

	public String getName() {
		return this.title;
	}

	public void setDocumentId(String documentId) {
		this.documentId = documentId;
	}

	public String getDocumentId() {
		return this.documentId;
	}
}
