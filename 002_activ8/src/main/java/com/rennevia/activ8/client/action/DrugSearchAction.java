/*
 * Request bound to drug/search for a user's text query over drugs, paged by an offset and a fixed
 * page size of 20. Equality and hash combine user, query, offset and page size, so each page of
 * each query is its own key.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Drug;

@Handler("drug/search")
public final class DrugSearchAction implements SearchAction<Drug> {
	private static final long serialVersionUID = -7891882921385176400L;
	
	private Long user;
	private String query;

	private int first = 0;

	public DrugSearchAction() {
		
	}
	
	public DrugSearchAction(Long user, String query) {
		setUser(user);
		setQuery(query);
	}
	
	@Override
	public long getMaxAge() {
		return 300000;
	}

	/**
	 * Public, so the offset can be moved after construction to page through results.
	 */
	public void setFirst(int first) {
		this.first = first;
	}
	
	@Override
	public int getFirst() {
		return first;
	}
	
	public void setRecords(int last) {
		
	}
	
	@Override
	public int getRecords() {
		return 20;
	}
	
	private void setQuery(String query){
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
		if (obj instanceof DrugSearchAction) {
			DrugSearchAction action = (DrugSearchAction) obj;
			if (getUser().equals(action.getUser()) && getQuery().equals(action.getQuery()) && getFirst() == action.getFirst() &&	getRecords() == action.getRecords()){
				return true;
			}
			return false;
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		// For user 5, query "a" (hash 97), first 0 and 20 records: 5 ^ 97 = 100, then ^ 0 = 100,
		// then ^ 20 = 112.
		return getUser().hashCode() ^ getQuery().hashCode() ^ getFirst() ^ getRecords();
	}
}
