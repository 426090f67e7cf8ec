/*
 * Pairs a File with its raw bytes, both set only by the two-argument constructor. With no setters,
 * an instance from the no-argument constructor keeps both null.
 */
package com.rennevia.activ8.client.response;

import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.File;

/**
 * A stored file and its bytes.
 */
public class FileResponse implements Entity {

	private static final long serialVersionUID = 1L;

	private File file;
	private byte[] bytes;

	public FileResponse() {}

	public FileResponse(File file, byte[] bytes) {
		this.file = file;
		this.bytes = bytes;
	}

	public File getFile() {
		return file;
	}

	public byte[] getBytes() {
		return bytes;
	}
}
