/*
 * Describes one page of a user search by query on behalf of a user id, with User results. The page
 * size is fixed at 20 and paging moves through setFirst; equals and hashCode combine user, query
 * and first, so each page is a separate key.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.User;

@Handler("user/search")
public final class UserSearchAction implements SearchAction<User> {

	private static final long serialVersionUID = -8495772643557931869L;

	private Long user;
	private String query = "";
	private int first = 0;
	
	public UserSearchAction() {}
	
	public UserSearchAction(Long user, String query) {
		setUser(user);
		setQuery(query);
	}

	@Override
	public long getMaxAge() {
		return 300000L;
	}

	public void setFirst(int first) {
		this.first = first;
	}

	@Override
	public int getFirst() {
		return first;
	}

	/**
	 * Ignores its argument, because getRecords always reports 20.
	 */
	public void setRecords(int last) {}

	@Override
	public int getRecords() {
		return 20;
	}

	private void setQuery(String query) {
		this.query = query;
	}

	@Override
	public String getQuery() {
		return query;
	}

	private void setUser(Long user) {
		this.user = user;
	}

	@Override
	public Long getUser() {
		return user;
	}
	
	@Override 
	public boolean equals(Object obj) {
		if(obj instanceof UserSearchAction) {
			UserSearchAction action = (UserSearchAction) obj;
			// Calls equals on this action's user and query directly, so both must be non-null
			// here. Searches that differ only in first, such as 0 and 20, are unequal.
			if(getUser().equals(action.getUser()) && getQuery().equals(action.getQuery()) && getFirst() == action.getFirst()) {
				return true;
			}
		}
		return false;
	}
		
	@Override
	public int hashCode() {
		return getUser().hashCode() ^ getQuery().hashCode() ^ getFirst();
	}
}
