/*
 * Requests one page of the messages a user has sent, optionally narrowed to one account, laid out
 * like MessageListGetAction. Pages start at first and hold 20 records. Equality and hash cover
 * user, first and account, so each page and account pair is a distinct request.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Account;
import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.SimpleMessage;

public final class MessageSentListGetAction implements Action<Array<SimpleMessage>>, HasAccount, Cacheable, Scrollable {
	
	private static final long serialVersionUID = 627840812405932143L;
	private Long user;
	private Account account;
	/**
	 * It has no initializer, but as an int it starts at 0, so the two-argument constructor asks
	 * for the first page.
	 */
	private int first;

	public MessageSentListGetAction() {
		super();
	}
	
	public MessageSentListGetAction(Long user, Account account) {
		this();
		setUser(user);
		setAccount(account);
	}

	public MessageSentListGetAction(Long user, Account account, int first) {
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
	
	/**
	 * 1000 * 60 * 5 = 300,000, which is five minutes if read as milliseconds.
	 */
	public long getMaxAge() {
		return 1000 * 60 * 5;
	}
	
	/**
	 * Accounts are compared null-safely, but a null user on this side throws NullPointerException.
	 */
	public boolean equals(Object obj) {
		if(obj instanceof MessageSentListGetAction) {
			MessageSentListGetAction action = (MessageSentListGetAction)obj;
			if(getUser().equals(action.getUser()) && getFirst() == action.getFirst() && (getAccount() != null ? getAccount().equals(action.getAccount()) : action.getAccount() == null)) {
				return true;
			}
			return false;
		}
		return false;
	}
	
	public int hashCode() {
		int hash = getUser().hashCode() ^ getFirst();
		if(getAccount() != null) {
			hash ^= getAccount().hashCode();
		}
		return hash;
	}
	
	/**
	 * Negative offsets throw IllegalArgumentException.
	 */
	private void setFirst(int first) {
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
