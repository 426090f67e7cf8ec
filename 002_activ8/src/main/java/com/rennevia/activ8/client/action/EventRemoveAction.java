/*
 * Carries a request, for a user and account, to remove an event; all three values are set once by
 * the constructor and then only read.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Account;
import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Event;

public class EventRemoveAction implements Action<Empty> {

	private static final long serialVersionUID = -6881430327852320905L;

	private Long user;
	
	private Account account;
	
	private Event event;

	public EventRemoveAction() {}
	
	/**
	 * No argument is checked, so a null user, account or event is kept as given.
	 */
	public EventRemoveAction(Long user, Account account, Event event) {
		setUser(user);
		setAccount(account);
		setEvent(event);
	}
	
	private void setUser(Long user) {
		this.user = user;
	}
	
	public Long getUser() {
		return user;
	}
	
	private void setAccount(Account account) {
		this.account = account;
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

}
