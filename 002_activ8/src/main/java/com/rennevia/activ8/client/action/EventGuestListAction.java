/*
 * Request, for a user, of the guest contacts of an event, optionally within an account, returning
 * an Array of Contact. Equality and hash depend on user, event and account, and getMaxAge reports
 * 300000.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Account;
import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Contact;
import com.rennevia.activ8.client.entity.Event;

public class EventGuestListAction implements Action<Array<Contact>>, Cacheable {
	private static final long serialVersionUID = 7057495785026892959L;
	
	private Long user;
	private Account account;
	private Event event;
	
	public EventGuestListAction() {
		
	}
	
	public EventGuestListAction(Long user, Account account, Event event) {
		setUser(user);
		setAccount(account);
		setEvent(event);
	}

	private void setUser(Long user) {
		this.user = user;
	}
	
	@Override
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
	
	@Override
	public long getMaxAge() {
		return 300000L;
	}

	@Override
	public int hashCode() {
		// User and event must be non-null, and the account's hash is XORed in only when it is set.
		int hashCode = getUser().hashCode() ^ getEvent().hashCode();
		if ( getAccount() != null)
			hashCode ^= getAccount().hashCode();
		return hashCode;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof EventGuestListAction) {
			EventGuestListAction action = (EventGuestListAction) obj;
			// A null account matches only another null account, and a set account is compared with
			// Account.equals.
			return getUser().equals(action.getUser()) && getEvent().equals(action.getEvent()) && (getAccount() == null ? action.getAccount() == null : getAccount().equals(action.getAccount()));
		}
		return false;
	}
	
}
