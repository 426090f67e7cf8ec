/*
 * Requests deletion of a message for a user, with or without an account, and returns no payload.
 * Both constructors set the same fields, and the two-argument form leaves account null.
 * getOldCollection names the first page of the matching message list, and getElement names the
 * message being removed.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Account;
import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.SimpleMessage;

public final class MessageDeleteAction implements Action<Empty>, Deletion<MessageListGetAction> {
	
	private static final long serialVersionUID = -6191388316716910445L;
	private Long user;
	private Account account;
	private SimpleMessage message;
	
	public MessageDeleteAction() {
		super();
	}
	
	public MessageDeleteAction(Long user, SimpleMessage message) {
		this();
		setUser(user);
		setMessage(message);
	}

	public MessageDeleteAction(Long user, Account account, SimpleMessage message) {
		this();
		setUser(user);
		setMessage(message);
		setAccount(account);
	}
	
	private void setUser(Long user) {
		this.user = user;
	}
	
	public Long getUser() {
		return user;
	}

	private void setMessage(SimpleMessage message) {
		this.message = message;
	}
	
	public SimpleMessage getMessage() {
		return message;
	}
	
	private void setAccount(Account account) {
		this.account = account;
	}
	
	public Account getAccount() {
		return account;
	}
	
	/**
	 * Offset 0 makes this equal to new MessageListGetAction(user, account), because that
	 * constructor leaves first at 0.
	 */
	public MessageListGetAction getOldCollection() {
		return new MessageListGetAction(getUser(), getAccount(), 0);
	}
	
	public Entity getElement() {
		return getMessage();
	}

}
