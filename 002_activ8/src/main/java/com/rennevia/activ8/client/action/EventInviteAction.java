/*
 * Carries a request to add a contact to an event's guests on behalf of a user and account, and
 * derives from its own fields the guest-list request that the added contact belongs to.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Account;
import com.rennevia.activ8.client.entity.Contact;
import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.Event;

public class EventInviteAction implements Action<Empty>, Insertion<EventGuestListAction> {

	private static final long serialVersionUID = -7681389889922430908L;

	private Long user;

	private Account account;

	private Event event;
	
	private Contact contact;
	
	public EventInviteAction() {}
	
	/**
	 * Arguments are stored without checks, so any of them may be null.
	 */
	public EventInviteAction(Long whose, Account of, Event event, Contact contact) {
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
	 * Builds a fresh guest-list request from the same user, account and event on each call, so the
	 * contact plays no part in choosing the list.
	 */
	@Override
	public EventGuestListAction getNewCollection() {
		return new EventGuestListAction(getUser(), getAccount(), getEvent());
	}

	@Override
	public Entity getElement() {
		return getContact();
	}

}
