/*
 * Holds a user, a query text and a start offset for a feed search; the page size is always 10.
 * Equality and hashing cover user, query, offset and page size, though the page-size term never
 * varies.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Feed;

/**
 * The <code>FeedSearchAction</code> class implements the action of
 * searching for feeds.
 * 
 */
@Handler("feed/search")
public final class FeedSearchAction implements SearchAction<Feed> {

	private static final long serialVersionUID = 1865068935516547392L;

	private Long user;

	private String query = "";
	
	private int first = 0;
	
	public FeedSearchAction() {}

	public FeedSearchAction(Long user, String query) {
		setUser(user);
		setQuery(query);
	}

	/**
	 * Delegates to the two-argument constructor, then sets the offset, which otherwise stays 0.
	 */
	public FeedSearchAction(Long user, String query, int first) {
		this(user, query);
		setFirst(first);
	}
	
	/**
	 * last reaches only setRecords, so two searches that differ just in last compare equal and
	 * hash alike.
	 */
	public FeedSearchAction(Long user, String query, int first, int last) {
		this(user, query, first);
		setRecords(last);
	}

	public void setQuery(String query) {
		this.query = query;
	}
	
	@Override
	public String getQuery() {
		return query;
	}
	
	public void setFirst(int first) {
		this.first = first;
	}
	
	public int getFirst() {
		return first;
	}
	
	
	// The page size is fixed; the requested value is ignored.
	public void setRecords(int records) {
	}

	public int getRecords() {
		return 10;
	}
	
	public void setUser(Long user) {
		this.user = user;
	}
	
	public Long getUser() {
		return user;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof FeedSearchAction) {
			FeedSearchAction action = (FeedSearchAction) obj;
			return getUser().equals(action.getUser())
					&& getQuery().equals(action.getQuery())
					&& getFirst() == action.getFirst()
					&& getRecords() == action.getRecords();
		}
		return false;
	}

	/**
	 * For user 7, query "a" (hash 97) and first 20: 7 ^ 97 = 102, 102 ^ 20 = 114, 114 ^ 10 = 120.
	 */
	@Override
	public int hashCode() {
		return getUser().hashCode() ^ getQuery().hashCode() ^ getFirst() ^ getRecords();
	}

	@Override
	public long getMaxAge() {
		return 300000l;
	}
	
}
