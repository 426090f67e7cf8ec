/*
 * Describes a paged message search for a user, optionally narrowed to an account. The constructor
 * sets every field through private setters, and only the getters are public. Page size (20) and
 * max age are fixed. equals and hashCode use user, account, query and offset, so two searches
 * differing only in page offset are distinct.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Account;
import com.rennevia.activ8.client.entity.SimpleMessage;

/**
 * Find communication entries matching a query
 * 
 */
public final class MessageSearchAction implements SearchAction<SimpleMessage>, HasAccount {

	private static final long serialVersionUID = 2165215158603136994L;
	public MessageSearchAction() {/*serializable constructor*/	}
	
	/**
	 * User and query are not checked for null here, yet equals and hashCode call methods on them,
	 * so both must be non-null.
	 */
	public MessageSearchAction(Long user, Account account, String query, int first) {
		setUser(user);

		
		setAccount(account);
	
		
		setQuery(query);
		
		
		setFirst(first);
		
		
	}
	

	
	
	
	private int first=0;
	private void setFirst(int first) {
		if (first<0)
			throw new IllegalArgumentException("First record can not be negative");

		this.first = first;
	}
	@Override
	public int getFirst() {
		return first;
	}
	
	@Override
	public int getRecords() {
		// Fixed page size: with first=40 a page covers records 40 to 59.
		return 20;
	}
	
	private String query;
	private void setQuery(String query) {
		this.query = query;
	}
	@Override
	public String getQuery() {
		return query;
	}
	
	private Long user;
	private void setUser(Long user) {
		this.user = user;
	}
	@Override
	public Long getUser() {
		return user;
	}
	
	
	private Account account= null;
	private void setAccount(Account account) {
		this.account = account;
	}
	@Override
	public Account getAccount() {
		return account;
	}
	
	@Override
	public long getMaxAge() {
		// 5*60*1000 = 300000 milliseconds.
		return 5*60*1000L; // 5 minutes
	}
	
	
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof MessageSearchAction) {
			MessageSearchAction action= (MessageSearchAction)obj;
			return getUser().equals(action.getUser()) && (getAccount()!=null ? getAccount().equals(action.getAccount()) : action.getAccount()==null) && getQuery().equals(action.getQuery()) && getFirst()==action.getFirst();
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		// The account hash is mixed in only when present, matching equals, where a null account
		// equals only another null account.
		int hashCode = getUser().hashCode() ^ getQuery().hashCode()  ^ getFirst();
		if (getAccount()!=null)
			hashCode^=getAccount().hashCode();
		return hashCode;
	}
	


}
