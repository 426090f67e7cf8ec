/*
 * Requests a note search by query text for a user. The constructor assigns its fields without
 * checks, and paging is fixed: setFirst and setRecords ignore their arguments, so every search
 * asks for records from 0, 20 at a time.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Note;

@Handler("note/search")
public final class NoteSearchAction implements SearchAction<Note> {

	private static final long serialVersionUID = -6423867867058888592L;
	private String query;
	private Long user;
	
	public NoteSearchAction() {
		super();
	}
	
	public NoteSearchAction(Long user, String query) {
		this();
		this.user = user;
		this.query = query;
	}
	
	public void setFirst(int first) {
		
	}
	
	public int getFirst() {
		return 0;
	}
	
	public void setRecords(int last) {
		
	}
	
	public int getRecords() {
		return 20;
	}
	
	public long getMaxAge() {
		return 1000 * 60 * 5;
	}
	
	public String getQuery() {
		return query;
	}
	
	public Long getUser() {
		return user;
	}
	
	/**
	 * User and query must both be non-null, and equality uses only these two because the paging
	 * never varies.
	 */
	public int hashCode() {
		return getUser().hashCode() ^ getQuery().hashCode();
	}
	
	public boolean equals(Object obj) {
		if(obj instanceof NoteSearchAction) {
			NoteSearchAction action = (NoteSearchAction)obj;
			if(getUser().equals(action.getUser()) && getQuery().equals(action.getQuery())) {
				return true;
			}
			return false;
		}
		return false;
	}
	
}
