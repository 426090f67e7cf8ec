/*
 * Requests removal of one paper for a user and returns no payload. getOldCollection names the same
 * per-user paper list that PaperNewAction names as its new collection, and getElement returns the
 * paper being removed.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.Paper;

public class PaperRemoveAction implements Action<Empty>, Deletion<PaperListGetAction> {

	/**
	 * This is the same value as in PaperNewAction.
	 */
	private static final long serialVersionUID = 2386387884476082524L;
	private Long user;
	private Paper paper;

	public PaperRemoveAction() {
		super();
	}
	
	public PaperRemoveAction(Long user, Paper paper) {
		this();
		setUser(user);
		setPaper(paper);
	}
	
	private void setUser(Long user) {
		this.user = user;
	}
	
	public Long getUser() {
		return user;
	}
	
	private void setPaper(Paper paper) {
		this.paper = paper;
	}
	
	public Paper getPaper() {
		return paper;
	}
	
	public PaperListGetAction getOldCollection() {
		return new PaperListGetAction(getUser());
	}
	
	public Entity getElement() {
		return getPaper();
	}
	
}
