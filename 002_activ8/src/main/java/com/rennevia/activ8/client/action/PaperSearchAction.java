/*
 * Requests a paper search by query text for a user, starting at a given offset. The page size is
 * fixed at 20 and setRecords ignores its argument, while first is stored without a range check.
 * Equality and hash cover user, query, first and records.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Paper;

@Handler("paper/search")
public class PaperSearchAction implements SearchAction<Paper> {

	private static final long serialVersionUID = -2361445626162774136L;
	private Long user;
	private String query;
	private int first = 0;
	
	public PaperSearchAction() {
		super();
	}
	
	public PaperSearchAction(Long user, String query, int first) {
		this();
		setUser(user);
		setQuery(query);
		setFirst(first);
	}
	
	public long getMaxAge() {
		return 1000 * 60 * 5;
	}
	
	private void setFirst(int first) {
		this.first = first;
	}
	
	public int getFirst() {
		return first;
	}
	
	public void setRecords(int last) {
		
	}
	
	public int getRecords() {
		return 20;
	}
	
	private void setQuery(String query) {
		this.query = query;
	}

	public String getQuery() {
		return query;
	}

	private void setUser(Long user) {
		this.user = user;
	}
	
	public Long getUser() {
		return user;
	}
	
	public boolean equals(Object obj) {
		if(obj instanceof PaperSearchAction) {
			PaperSearchAction action = (PaperSearchAction)obj;
			if(getUser().equals(action.getUser()) && getQuery().equals(action.getQuery()) && getFirst() == action.getFirst() && getRecords() == action.getRecords()) {
				return true;
			}
			return false;
		}
		return false;
	}
	
	/**
	 * Example: user 3, first 0 and records 20 give 3 ^ 0 ^ 20 = 23 before the query hash is mixed
	 * in; user and query must both be non-null.
	 */
	public int hashCode() {
		return getUser().hashCode() ^ getQuery().hashCode() ^ getFirst() ^ getRecords();
	}
	
}
