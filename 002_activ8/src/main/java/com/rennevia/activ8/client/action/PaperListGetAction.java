/*
 * Requests all papers of one user; the user alone decides equality and hash, and getMaxAge returns
 * 1000 * 60 * 5 = 300,000.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Paper;

@Handler("paper/list")
public final class PaperListGetAction implements Action<Array<Paper>>, Cacheable {
	
	private static final long serialVersionUID = -2018470353493259828L;
	private Long user;

	public PaperListGetAction() {
		super();
	}
	
	public PaperListGetAction(Long user) {
		this();
		setUser(user);
	}

	private void setUser(Long user) {
		this.user = user;
	}
	
	public Long getUser() {
		return user;
	}
	
	public long getMaxAge() {
		return 1000 * 60 * 5;
	}
	
	/**
	 * Unlike in NoteListGetAction, the setter here accepts null, so a null user makes equals and
	 * hashCode throw NullPointerException.
	 */
	public boolean equals(Object obj) {
		if(obj instanceof PaperListGetAction) {
			PaperListGetAction action = (PaperListGetAction)obj;
			return getUser().equals(action.getUser());
		}
		return false;
	}
	
	public int hashCode() {
		return getUser().hashCode();
	}
	
}
