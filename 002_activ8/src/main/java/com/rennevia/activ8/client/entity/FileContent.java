/*
 * Pairs raw bytes with their content type. setBytes keeps the array passed in, and getBytes hands
 * back that same array.
 */
package com.rennevia.activ8.client.entity;

public class FileContent implements Entity {

	private static final long serialVersionUID = 1L;

	private String contentType;
	private byte[] bytes;

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public String getContentType() {
		return contentType;
	}

	public void setBytes(byte[] bytes) {
		this.bytes = bytes;
	}

	public byte[] getBytes() {
		return bytes;
	}
}
