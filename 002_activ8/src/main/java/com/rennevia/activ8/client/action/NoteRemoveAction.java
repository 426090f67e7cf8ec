/*
 * Requests removal of one note for a user and returns no payload. The user is required at
 * construction. getOldCollection rebuilds the user's note list request, whose own setter repeats
 * the null check, and getElement returns the note held in the comment field.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.Note;

@Handler("note/remove")
public final class NoteRemoveAction implements Action<Empty>, Deletion<NoteListGetAction> {
	
	private static final long serialVersionUID = 3725810701487788916L;
	private Long user;
	private Note comment;

	public NoteRemoveAction() {
		super();
	}
	
	public NoteRemoveAction(Long user, Note comment) {
		this();
		setUser(user);
		setComment(comment);
	}
	
	private void setUser(Long user) {
		if(user != null) {
			this.user = user;
		} else {
			throw new IllegalArgumentException("Null user");
		}
	}
	
	public Long getUser() {
		return user;
	}
	
	private void setComment(Note comment) {
		this.comment = comment;
	}
	
	public Note getComment() {
		return comment;
	}
	
	public NoteListGetAction getOldCollection() {
		return new NoteListGetAction(getUser());
	}
	
	public Entity getElement() {
		return getComment();
	}
	
}
