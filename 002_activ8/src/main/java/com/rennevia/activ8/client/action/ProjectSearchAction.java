package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Project;

/**
 * Searches the project database using the specified parameters.
 * 
 */
@Handler("project/search")
public final class ProjectSearchAction implements SearchAction<Project> {
	/** Serialization ID */
	private static final long serialVersionUID = 7435134409020999879L;
	/** The user ID */
	private Long user;
	/** The search query */
	private String query;
	/** The first element to return */
	private int first = 0;

	/**
	 * Empty constructor
	 */
	public ProjectSearchAction() {
	}

	/**
	 * Sets the user ID and the query
	 * 
	 * @param user
	 *            the user's id
	 * @param query
	 *            the search query
	 */
	public ProjectSearchAction(Long user, String query) {
		setUser(user);
		setQuery(query);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.rennevia.activ8.client.action.Cacheable#getMaxAge()
	 */
	@Override
	public long getMaxAge() {
		return 300000L;
	}

	/**
	 * Sets the first element to return
	 * 
	 * @param first
	 *            the first element to return
	 */
	public void setFirst(int first) {
		// Only the offset can be set after construction; query and user stay fixed.
		this.first = first;
	}

	/**
	 * Returns the first element to return
	 * 
	 * @return the first element to return
	 */
	@Override
	public int getFirst() {
		return first;
	}

	/**
	 * Ignored, the number of records to return is fixed
	 * 
	 * @param last
	 *            unused
	 */
	public void setRecords(int last) {
	}

	/**
	 * Returns the number of records to return
	 * 
	 * @return the number of records to return
	 */
	@Override
	public int getRecords() {
		// Page size is fixed at 20 and setRecords does nothing, so pages start at first = 0, 20,
		// 40 and so on.
		return 20;
	}

	/**
	 * Sets the search query
	 * 
	 * @param query
	 *            the search tags
	 */
	private void setQuery(String query) {
		this.query = query;
	}

	/**
	 * Gets the search query
	 * 
	 * @return the search query
	 */
	@Override
	public String getQuery() {
		return query;
	}

	/** Sets the user ID */
	private void setUser(Long user) {
		this.user = user;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.rennevia.activ8.client.action.Action#getUser()
	 */
	@Override
	public Long getUser() {
		return user;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof ProjectSearchAction) {
			ProjectSearchAction action = (ProjectSearchAction) obj;
			// first is compared, so each page counts as a separate action. Query and user must be
			// non-null, or this throws NullPointerException.
			return getUser().equals(action.getUser()) && getQuery().equals(action.getQuery()) && getFirst() == action.getFirst()
					&& getRecords() == action.getRecords();
		}
		return false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// getFirst() and getRecords() are XORed in as plain ints. With records fixed at 20, first
		// = 40 gives 40 ^ 20 = 60.
		return getUser().hashCode() ^ getQuery().hashCode() ^ getFirst() ^ getRecords();
	}
}
