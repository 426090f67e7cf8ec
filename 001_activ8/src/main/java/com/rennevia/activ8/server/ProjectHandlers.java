package com.rennevia.activ8.server;

import com.rennevia.activ8.client.action.NoteListGetAction;
import com.rennevia.activ8.client.action.NoteSearchAction;
import com.rennevia.activ8.client.action.PaperNewAction;
import com.rennevia.activ8.client.entity.Note;
import com.rennevia.activ8.client.entity.Paper;

/**
 * Projects, workpackages, papers and notes where the generic rules fall short (a paper keeps
 * its document's id, a note search is the user's), and the event and room handlers.
 */
public final class ProjectHandlers {

	private ProjectHandlers() {
	}

	static void register(Dispatcher dispatcher) {
		dispatcher.register(PaperNewAction.class, (action, d) -> {
			Paper paper = action.getPaper();
			if (paper != null && action.getDocument() != null) {
				paper.setDocumentId(String.valueOf(action.getDocument().getId()));
			}
			return d.insert(action.getNewCollection(), paper);
		});
		dispatcher.register(NoteSearchAction.class,
				(action, d) -> d.search(action, Note.class, d.list(new NoteListGetAction(action.getUser()))));
		EventHandlers.register(dispatcher);
		RoomHandlers.register(dispatcher);
	}
}
