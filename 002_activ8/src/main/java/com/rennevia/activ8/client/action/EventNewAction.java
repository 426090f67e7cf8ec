/*
 * Carries a request to create an event on behalf of a user, optionally under an account, and is
 * the only event action here that refuses a null event.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Account;
import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Event;

public class EventNewAction implements Action<Array<Event>> {

	private static final long serialVersionUID = -6881430327852320905L;

	private Long user;
	
	private Account account;
	
	private Event event;

	public EventNewAction() {}
	
	/**
	 * Leaves account null; a null event throws IllegalArgumentException from setEvent.
	 */
	public EventNewAction(Long whose, Event event) {
		setUser(whose);
		setEvent(event);
	}

	/**
	 * The same null-event check applies; the account itself is not checked.
	 */
	public EventNewAction(Long whose, Account account, Event event) {
		setUser(whose);
		setAccount(account);
		setEvent(event);
	}
	
	private void setUser(Long user) {
		this.user = user;
	}
	
	public Long getUser() {
		return user;
	}
	
	private void setEvent(Event event) {
		if (event == null) throw new IllegalArgumentException("Event can not be null");
		this.event = event;
	}
	
	public Event getEvent() {
		return event;
	}
	
	private void setAccount(Account account) {
		this.account = account;
	}
	
	public Account getAccount() {
		return account;
	}

}
