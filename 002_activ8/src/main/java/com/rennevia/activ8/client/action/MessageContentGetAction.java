/*
 * Requests the body text of one message as a string response, for a user and an optional account.
 * The message is required at construction, while user and account are stored without checks.
 * Equality and hashing over user, message and account make two requests for the same message count
 * as one, and getMaxAge gives the lifetime attached to that result.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Account;
import com.rennevia.activ8.client.entity.SimpleMessage;
import com.rennevia.activ8.client.entity.StringResponse;

public final class MessageContentGetAction implements Action<StringResponse>, Cacheable {
	
	private static final long serialVersionUID = -63366572821801308L;
	private Long user;
	private Account account;
	private SimpleMessage message;
	
	public MessageContentGetAction() {
		super();
	}
	
	public MessageContentGetAction(Long user, Account account, SimpleMessage message) {
		this();
		setUser(user);
		setAccount(account);
		setMessage(message);
	}
	
	private void setUser(Long user) {
		this.user = user;
	}
	
	public Long getUser() {
		return user;
	}
	
	public Account getAccount() {
		return account;
	}
	
	private void setAccount(Account account) {
		this.account = account;
	}
	
	public SimpleMessage getMessage() {
		return message;
	}
	
	private void setMessage(SimpleMessage message) {
		if(message == null) {
			throw new IllegalArgumentException("Message can not be null");
		}
		this.message = message;
	}
	
	/**
	 * 1000 * 60 * 60 * 24 = 86,400,000, which is one day if read as milliseconds.
	 */
	public long getMaxAge() {
		return 1000 * 60 * 60 * 24;
	}
	
	/**
	 * User must be non-null here or hashCode throws NullPointerException; a null account adds
	 * nothing to the XOR.
	 */
	public int hashCode() {
		int hash = getUser().hashCode() ^ getMessage().hashCode();
		if(getAccount() != null) {
			hash ^= getAccount().hashCode();
		}
		return hash;
	}
	
	public boolean equals(Object obj) {
		if(obj instanceof MessageContentGetAction) {
			MessageContentGetAction action = (MessageContentGetAction)obj;
			if(getUser().equals(action.getUser()) && getMessage().equals(action.getMessage()) && (getAccount() != null ? getAccount().equals(action.getAccount()) : action.getAccount() == null)) {
				return true;
			}
			return false;
		}
		return false;
	}

}
