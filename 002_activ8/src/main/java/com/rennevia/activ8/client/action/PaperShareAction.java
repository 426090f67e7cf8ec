/*
 * Requests that a paper be shared with a contact for a user, and returns no payload.
 * getNewCollection names the share list for this user and paper, and getElement returns the
 * contact, not the paper, as the item that joins that list.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Contact;
import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.Paper;

@Handler("paper/share")
public final class PaperShareAction implements Action<Empty>, Insertion<PaperShareListGetAction> {
	
	private static final long serialVersionUID = -8932259099109427824L;
	private Long user;
	private Paper paper;
	private Contact contact;

	public PaperShareAction() {
		super();
	}
	
	public PaperShareAction(Long user, Paper paper, Contact contact) {
		this();
		setUser(user);
		setPaper(paper);
		setContact(contact);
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
	
	private void setContact(Contact contact) {
		this.contact = contact;
	}
	
	public Contact getContact() {
		return contact;
	}
	
	/**
	 * Builds a new request on each call from the stored user and paper; the contact plays no part
	 * in choosing the list.
	 */
	public PaperShareListGetAction getNewCollection() {
		return new PaperShareListGetAction(getUser(), getPaper());
	}
	
	@Override
	public Entity getElement() {
		return getContact();
	}
	
}
