/*
 * Carries a paged gene search for a user by query string. The constructor fixes the user and the
 * query, while the offset of the first record can be changed afterwards through setFirst. The page
 * size is always 20. equals and hashCode use user, query, offset and page size.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Gene;

public class GeneSearchAction implements SearchAction<Gene> {
	private static final long serialVersionUID = -8398225819102291343L;

	private Long user;
	private String query;
	private int first = 0;
	
	public GeneSearchAction() { }
	
	public GeneSearchAction(final Long user, final String query) {
		setUser(user);
		setQuery(query);
	}
	
	@Override
	public long getMaxAge() {
		return 300000L;
	}

	/**
	 * The offset takes part in equals and hashCode, so changing it makes this a different request.
	 */
	public void setFirst(final int first) {
		this.first = first;	
	}
	
	@Override
	public int getFirst() {
		return this.first;
	}

	public void setRecords(final int last) {
		// Unused as we only ever query a maximum of 20 records in a page.
	}
	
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
	
	@Override
	public boolean equals(final Object obj) {
		if(obj instanceof GeneSearchAction) {
			final GeneSearchAction action = (GeneSearchAction) obj;
			return getUser().equals(action.getUser()) &&
				   getQuery().equals(action.getQuery()) &&
				   getFirst() == action.getFirst() &&
				   getRecords() == action.getRecords();
		}
		
		return false;
	}
	
	@Override
	public int hashCode() {
		// Uses the same four values as equals, so equal searches hash the same.
		return getUser().hashCode() ^ getQuery().hashCode() ^ getFirst() ^ getRecords();
	}
}
