/*
 * Requests creation of a note for a user; both the user and the note must be non-null, or the
 * constructor throws. The note is exposed as the element to persist.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.Note;

public final class NoteNewAction implements Action<Note>, Insertion<NoteListGetAction>, Persist<Note> {

	private static final long serialVersionUID = 3725810701487788916L;

	public NoteNewAction() {/*Serial*/	}
	
	
	public NoteNewAction(Long user, Note comment) {
		setUser(user);
		setNote(comment);
	}
	

	private Long user;
	private void setUser(Long user) {
		if (user==null)
			throw new IllegalArgumentException("Null user");
		this.user = user;
	}
	public Long getUser() {
		return user;
	}

	private Note comment;
	private void setNote(Note comment) {

		if (comment==null)
			throw new IllegalArgumentException("Null comment");
		this.comment = comment;
	}
	public Note getNote() {
		return comment;
	}
	
	
	@Override
	public NoteListGetAction getNewCollection() {
		// Built from the user alone, so the insertion is tied to that user's note list.
		return new NoteListGetAction(getUser());
	}

	@Override
	public Entity getElement() {
		return getNote();
	}

}
