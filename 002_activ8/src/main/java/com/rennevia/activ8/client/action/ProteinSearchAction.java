/*
 * Holds one protein search request: a user id, query text and non-negative starting offset, all
 * set once through the constructor, with a fixed page size of 20 and a maximum age of five
 * minutes; equals and hashCode both use the same three fields.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Protein;

public class ProteinSearchAction implements SearchAction<Protein>
{
	private static final long	serialVersionUID	= 2560725449702256649L;
	private Long				user				= null;
	private String				query				= null;
	private int					first				= 0;

	public ProteinSearchAction()
	{
	}

	public ProteinSearchAction(Long uid, String query, int first)
	{
		this.setUser(uid);
		this.setQuery(query);
		this.setFirst(first);
	}

	private void setFirst(int first)
	{
		// Zero is allowed and means the first record.
		if (first < 0)
			throw new IllegalArgumentException("First record can not be negative");
		this.first = first;
	}

	@Override
	public int getFirst()
	{
		return this.first;
	}

	public void setRecords(int last)
	{
	}

	@Override
	public int getRecords()
	{
		return 20;
	}

	private void setQuery(String query)
	{
		this.query = query;
	}

	@Override
	public String getQuery()
	{
		return this.query;
	}

	private void setUser(Long user)
	{
		this.user = user;
	}

	@Override
	public Long getUser()
	{
		return this.user;
	}

	@Override
	public long getMaxAge()
	{
		// Gives 300000, which is five minutes in milliseconds; the L keeps the product a long.
		return 5 * 60 * 1000L;
	}

	public boolean equals(Object obj)
	{
		if (obj instanceof ProteinSearchAction)
		{
			final ProteinSearchAction action = (ProteinSearchAction) obj;
			// User and query are dereferenced directly, so a null either one throws
			// NullPointerException.
			return this.getUser().equals(action.getUser()) && this.getQuery().equals(action.getQuery())
					&& this.getFirst() == action.getFirst();
		}
		return false;
	}

	public int hashCode()
	{
		// XORs the same three fields that equals compares, so equal actions get equal hashes.
		return this.getUser().hashCode() ^ this.getQuery().hashCode() ^ this.getFirst();
	}
}
