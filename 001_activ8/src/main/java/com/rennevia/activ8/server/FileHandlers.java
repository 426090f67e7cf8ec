/*
 * Registers an upload that gives the file a new id and records its byte length. It adds the file
 * straight to the files collection, skipping insert's duplicate check, and keeps the bytes in the
 * store's contents under that id. A get finds a File with that id in any collection and answers it
 * together with those bytes.
 */
package com.rennevia.activ8.server;

import com.rennevia.activ8.client.action.FileGetAction;
import com.rennevia.activ8.client.action.FileUploadAction;
import com.rennevia.activ8.client.entity.File;
import com.rennevia.activ8.client.exception.IllegalActionException;
import com.rennevia.activ8.client.response.FileResponse;

/**
 * Stored files: an upload keeps the file and its bytes, a get answers both.
 */
public final class FileHandlers {

	/** The collection that holds every uploaded file. */
	static final String FILES = "files";

	private FileHandlers() {
	}

	static void register(Dispatcher dispatcher) {
		dispatcher.register(FileUploadAction.class, (action, d) -> {
			File file = action.getFile();
			if (file == null || action.getContent() == null) {
				throw new IllegalActionException("A file and its content are needed");
			}
			file.setId(d.store().nextId());
			file.setSize(action.getContent().length);
			d.store().collection(FILES).add(file);
			d.store().contents().put(file.getId(), action.getContent());
			return file;
		});
		dispatcher.register(FileGetAction.class, (action, d) -> {
			// If no stored File has that id, stored throws NotFoundEntityException.
			File file = d.stored(File.class, action.getId());
			return new FileResponse(file, d.store().contents().get(file.getId()));
		});
	}
}
