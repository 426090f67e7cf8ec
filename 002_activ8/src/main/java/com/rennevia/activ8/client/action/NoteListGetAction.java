/*
 * Requests all notes of one user. The user is required, so hashCode and equals never meet a null
 * user on an instance built with the one-argument constructor, and the user alone identifies the
 * request.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Note;

@Handler("note/list")
public final class NoteListGetAction implements Action<Array<Note>>, Cacheable {

	private static final long serialVersionUID = 5105007308130530350L;
	private Long user;
	
	public NoteListGetAction() {
		super();
	}

	public NoteListGetAction(Long user) {
		this();
		setUser(user);
	}
	
	private void setUser(Long user) {
		if(user != null) {
			this.user = user;
		} else {
			throw new IllegalArgumentException("User is null");
		}
	}

	public Long getUser() {
		return user;
	}
	
	public long getMaxAge() {
		return 1000 * 60 * 5;
	}
	
	public int hashCode() {
		return getUser().hashCode();
	}
	
	/**
	 * The no-argument constructor leaves user null, and calling equals on such an instance throws
	 * NullPointerException.
	 */
	public boolean equals(Object obj) {
		if(obj instanceof NoteListGetAction) {
			NoteListGetAction action = (NoteListGetAction)obj;
			return getUser().equals(action.getUser());
		}
		return false;
	}
	
}
