/*
 * Carries a request to drop a contact from an event's guests for a user and account, and derives
 * the guest-list request the contact is removed from.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Account;
import com.rennevia.activ8.client.entity.Contact;
import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.Event;

public class EventUninviteAction implements Action<Empty>, Deletion<EventGuestListAction> {

	private static final long serialVersionUID = -7681389889922430908L;

	private Long user;

	private Account account;

	private Event event;
	
	private Contact contact;
	
	public EventUninviteAction() {}
	
	public EventUninviteAction(Long whose, Account of, Event event, Contact contact) {
		setUser(whose);
		setAccount(of);
		setEvent(event);
		setContact(contact);
	}
	
	private void setUser(Long user) {
		this.user = user;
	}

	public Long getUser() {
		return user;
	}
	
	private void setAccount(Account of) {
		this.account = of;
	}
	
	public Account getAccount() {
		return account;
	}
	
	private void setEvent(Event event) {
		this.event = event;
	}
	
	public Event getEvent() {
		return event;
	}
	
	private void setContact(Contact contact) {
		this.contact = contact;
	}
	
	public Contact getContact() {
		return contact;
	}

	/**
	 * Built from user, account and event only, with the same arguments
	 * EventInviteAction.getNewCollection passes for the same three values.
	 */
	@Override
	public EventGuestListAction getOldCollection() {
		return new EventGuestListAction(getUser(), getAccount(), getEvent());
	}

	/**
	 * Returns the contact as the removed element, typed as Entity.
	 */
	@Override
	public Entity getElement() {
		return getContact();
	}

}
