/*
 * Request for one page of a user's documents, optionally scoped to an account, returning an Array
 * of Document. getFirst gives the start offset and getRecords a fixed page size of 20. Equality
 * and hash cover user, offset and account, so each page is a distinct key.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Account;
import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Document;

public class DocumentListGetAction implements Action<Array<Document>>, Cacheable, Scrollable {
	private static final long serialVersionUID = -5947456953715822746L;

	private Long user;
	private Account account;
	/**
	 * Offset of the first record, which stays 0 when the two-argument constructor is used.
	 */
	private int first = 0;
	
	public DocumentListGetAction() {
		
	}
	
	public DocumentListGetAction(Long user, Account account) {
		setUser(user);
		setAccount(account);
	}
	
	public DocumentListGetAction(Long user, Account account, int first) {
		setUser(user);
		setAccount(account);
		setFirst(first);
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
	
	/**
	 * Rejects negative offsets, so getFirst is never below zero.
	 */
	private void setFirst(int first) {	
		if (first < 0)
			throw new IllegalArgumentException("First must be non-negative");
		this.first = first;
	}
	
	@Override
	public int getFirst() {
		return first;
	}
	
	@Override
	public int getRecords() {
		return 20;
	}
	
	@Override
	public long getMaxAge() {
		return 300000L;
	}
	
	@Override
	public int hashCode() {
		// The account may be null and is folded in only when present; for user 5, first 20 and no
		// account, the hash is 5 ^ 20 = 17.
		int hash = getUser().hashCode() ^ getFirst();
		if (getAccount() != null)
			hash ^= getAccount().hashCode();
		return hash;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof DocumentListGetAction) {
			DocumentListGetAction action = (DocumentListGetAction) obj;
			if (getUser().equals(action.getUser()) && getFirst() == action.getFirst() && (getAccount() != null ? getAccount().equals(action.getAccount()) : action.getAccount() == null)) {
				return true;
			}
			return false;
		}
		return false;
	}
}
