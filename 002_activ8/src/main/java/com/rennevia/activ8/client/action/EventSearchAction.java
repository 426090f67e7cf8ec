/*
 * Carries a paged event search for a user: a query string, an optional account and the offset of
 * the first record, with the page size fixed at 20. All values are set once through the
 * constructor, which rejects a negative offset. equals and hashCode compare user, account, query
 * and offset, so two searches for the same page match.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Account;
import com.rennevia.activ8.client.entity.Event;

public final class EventSearchAction implements SearchAction<Event>, HasAccount {
	private static final long serialVersionUID = 1563856379976754321L;

	private Long user;
	private Account account = null;
	private String query;
	private int first = 0;

	public EventSearchAction() {}
	
	public EventSearchAction(final Long user, final Account account, final String query, final int first) {
		setUser(user);
		setAccount(account);
		setQuery(query);
		setFirst(first);
	}

	@Override
	public long getMaxAge() {
		return 300000;
	}

	private void setFirst(final int first) {
		// Zero is the first record; for example, first = 40 asks for the third page of 20.
		if(first < 0) {
			throw new IllegalArgumentException("First record can not be negative");
		}
		
		this.first = first;
	}

	@Override
	public int getFirst() {
		return first;
	}

	public void setRecords(final int last) {
		
	}
	
	/*
	   The page size is fixed at 20 records; setRecords is ignored.
	 */
	@Override
	public int getRecords() {
		return 20;
	}

	private void setQuery(final String query) {
		this.query = query;	
	}

	@Override
	public String getQuery() {
		return query;
	}

	private void setUser(final Long user) {
		this.user = user;
	}
	@Override
	public Long getUser() {
		return user;
	}

	private void setAccount(final Account account) {
		this.account = account;
	}
	
	@Override
	public Account getAccount() {
		return account;
	}

	@Override
	public boolean equals(final Object obj) {
		if(obj instanceof EventSearchAction) {
			final EventSearchAction action = (EventSearchAction) obj;
			// Page size is not compared because getRecords returns 20 in every case.
			return getUser().equals(action.getUser()) && (getAccount() != null ? getAccount().equals(action.getAccount()) : action.getAccount() == null) && getQuery().equals(action.getQuery()) && getFirst() == action.getFirst();
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		int hashCode = getUser().hashCode() ^ getQuery().hashCode() ^ getFirst();
		
		// The account is folded in only when present, which keeps the hash in step with the
		// null-equals-null rule in equals.
		if(getAccount() != null) {
			hashCode ^= getAccount().hashCode(); 
		}
		
		return hashCode;
	}

}
