/*
 * Requests one page of a user's messages, optionally narrowed to one account. The page starts at
 * first, which defaults to 0, and always holds 20 records. equals and hashCode cover user, first
 * and account, so each page is a distinct request. The delete and new-message actions rebuild the
 * page-0 request to point at this list.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Account;
import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.SimpleMessage;

public final class MessageListGetAction implements Action<Array<SimpleMessage>>, HasAccount, Cacheable, Scrollable {
	
	private static final long serialVersionUID = 627840812405932143L;
	private Long user;
	private Account account;
	private int first = 0;

	public MessageListGetAction() {
		super();
	}
	
	public MessageListGetAction(Long user, Account account) {
		this();
		setUser(user);
		setAccount(account);
	}

	public MessageListGetAction(Long user, Account account, int first) {
		this();
		setUser(user);
		setAccount(account);
		setFirst(first);
	}

	private void setUser(Long user) {
		this.user = user;
	}
	
	public Long getUser() {
		return user;
	}
	
	private void setAccount(Account email) {
		this.account = email;
	}
	
	public Account getAccount() {
		return account;
	}
	
	public long getMaxAge() {
		return 1000 * 60 * 5;
	}
	
	public boolean equals(Object obj) {
		if(obj instanceof MessageListGetAction) {
			MessageListGetAction action = (MessageListGetAction)obj;
			if(getUser().equals(action.getUser()) && getFirst() == action.getFirst() && (getAccount() != null ? getAccount().equals(action.getAccount()) : action.getAccount() == null)) {
				return true;
			}
			return false;
		}
		return false;
	}
	
	public int hashCode() {
		// Example: user 5 and first 20 give 5 ^ 20 = 17 before any account hash is mixed in; a
		// null user throws NullPointerException.
		int hash = getUser().hashCode() ^ getFirst();
		if(getAccount() != null) {
			hash ^= getAccount().hashCode();
		}
		return hash;
	}
	
	private void setFirst(int first) {
		// Negative offsets are rejected, and zero or anything above it is kept as given.
		if(first < 0) {
			throw new IllegalArgumentException("First must be non-negative");
		}
		this.first = first;
	}
	
	public int getFirst() {
		return first;
	}
	
	public int getRecords() {
		return 20;
	}

}
