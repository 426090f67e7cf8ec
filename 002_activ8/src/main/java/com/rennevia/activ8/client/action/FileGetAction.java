package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.response.FileResponse;

/**
 * Gets a stored file with its bytes, by the file's id.
 */
public final class FileGetAction implements Action<FileResponse> {

	private static final long serialVersionUID = 1L;

	private long id;

	public FileGetAction() {}

	public FileGetAction(long id) {
		this.id = id;
	}

	public long getId() {
		return id;
	}
}
