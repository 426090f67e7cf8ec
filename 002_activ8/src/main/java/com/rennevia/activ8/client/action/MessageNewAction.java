/*
 * Requests creation of a new message with its text, for a user and an optional account, and
 * returns the stored message. Only the content is checked at construction; the other fields are
 * kept as given. getNewCollection names the page-0 message list for the same user and account, and
 * getElement names the message being added.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Account;
import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.SimpleMessage;

public final class MessageNewAction implements Action<SimpleMessage>, Insertion<MessageListGetAction>, Persist<SimpleMessage> {
	
	private static final long serialVersionUID = -6191388316716910445L;
	private Long user;
	private SimpleMessage message;
	private String content;
	private Account account;
	
	public MessageNewAction() {
		super();
	}
	
	public MessageNewAction(Long user, SimpleMessage message, String content) {
		this();
		setUser(user);
		setMessage(message);
		setContent(content);
	}
	
	public MessageNewAction(Long user, Account account, SimpleMessage message, String content) {
		this();
		setUser(user);
		setAccount(account);
		setMessage(message);
		setContent(content);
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

	private void setContent(String content) {
		// Null text throws IllegalArgumentException, and text over 1024 * 64 = 65,536 chars throws
		// IndexOutOfBoundsException, so a 65,536-char string passes and a 65,537-char string
		// fails.
		if(content == null) {
			throw new IllegalArgumentException("Content is null");
		} else if(content.length() > (1024 * 64)) {
			throw new IndexOutOfBoundsException("Content is too long (max. " + 1024 * 64 + ")");
		}
		this.content = content;
	}

	public String getContent() {
		return content;
	}
	
	private void setAccount(Account account) {
		this.account = account;
	}

	public Account getAccount() {
		return account;
	}
	
	/**
	 * Page 0 matches the list request that a MessageDeleteAction for the same user and account
	 * would name.
	 */
	public MessageListGetAction getNewCollection() {
		return new MessageListGetAction(getUser(), getAccount(), 0);
	}
	
	public Entity getElement() {
		return getMessage();
	}

}
