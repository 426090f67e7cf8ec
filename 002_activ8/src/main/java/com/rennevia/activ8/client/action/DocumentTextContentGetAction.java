/*
 * Request, for a user, of a document's text by id, optionally within an account, answered with a
 * StringResponse. It is Cacheable with getMaxAge 300000, and equality and hash cover user, id and
 * account.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Account;
import com.rennevia.activ8.client.entity.StringResponse;

public class DocumentTextContentGetAction implements Action<StringResponse>, Cacheable {
	private static final long serialVersionUID = 2968143924685661826L;
	
	private Long user;
	private Account account;
	private String id;
	
	public DocumentTextContentGetAction() {
		
	}
	
	/**
	 * Leaves the account null, which equals and hashCode treat as its own key, distinct from any
	 * set account.
	 */
	public DocumentTextContentGetAction(Long user, String id) {
		setUser(user);
		setId(id);
	}
	
	public DocumentTextContentGetAction(Long user, Account account, String id) {
		setUser(user);
		setAccount(account);
		setId(id);
	}
	
	private void setId(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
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
	
	@Override
	public long getMaxAge() {
		return 300000L;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof DocumentTextContentGetAction) {
			DocumentTextContentGetAction action = (DocumentTextContentGetAction) obj;
			return getUser().equals(action.getUser()) && getId().equals(action.getId()) && (getAccount() == null ? action.getAccount() == null : getAccount().equals(action.getAccount()));
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		// The account's hash joins by XOR only when set, and user and id must be non-null or this
		// throws NullPointerException.
		int hashCode = getUser().hashCode() ^ getId().hashCode();
		if (getAccount() != null)
			hashCode ^= getAccount().hashCode();
		return hashCode;
	}

}
