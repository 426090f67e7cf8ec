/*
 * Carries a request, for a user, to save changes to an event under an owning account.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Account;
import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Event;

public final class EventUpdateAction implements Action<Empty> {

	private static final long serialVersionUID = -6881430327852320905L;

	private Long user;
	
	private Event event;
	
	private Account account;
	
	public EventUpdateAction() {}
	
	public EventUpdateAction(Long whose, Account owner, Event event) {
		setUser(whose);
		setEvent(event);
		setAccount(owner);
	}

	private void setUser(Long user) {
		this.user = user;
	}

	public Long getUser() {
		return user;
	}
	
	private void setEvent(Event event) {
		this.event = event;
	}

	public Event getEvent() {
		return event;
	}
	
	/**
	 * Unlike the other setters this one is public, so the account can be swapped after
	 * construction while user and event stay fixed.
	 */
	public void setAccount(Account account) {
		this.account = account;
	}

	public Account getAccount() {
		return account;
	}
	
}
