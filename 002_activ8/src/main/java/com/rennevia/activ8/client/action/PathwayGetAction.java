package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Pathway;

/**
 * Gets a pathway.
 * 
 */
public final class PathwayGetAction implements Action<Pathway>, Cacheable {
	/** Serialization version */
	private static final long serialVersionUID = -7913014706460334069L;
	/** User ID */
	private Long user;
	/** The pathway ID */
	private String strID = "";
	/** The pathway returned from the server */
	private Pathway response = null;

	/** Empty constructor */
	public PathwayGetAction() {
	}

	/**
	 * Constructs sets the parameters
	 * 
	 * @param user
	 * @param id
	 */
	public PathwayGetAction(Long user, String id) {
		setUser(user);
		// Assigned directly, so a null id replaces the "" default.
		this.strID = id;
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
		return this.user;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof PathwayGetAction) {
			PathwayGetAction action = (PathwayGetAction) obj;
			// The same user asking for the same pathway ID, whether answered yet or not.
			return getUser().equals(action.getUser())
					&& (getId() != null ? getId().equals(action.getId()) : action.getId() == null);
		}
		return false;
	}

	@Override
	public int hashCode() {
		return getUser().hashCode() ^ (getId() != null ? getId().hashCode() : 0);
	}

	/**
	 * Sets the id of the pathway to fetch
	 * 
	 * @param id
	 *            the id of the pathway to fetch
	 */
	public void setId(String id) {
		this.strID = id;
	}

	/**
	 * Returns the id of the pathway
	 * 
	 * @return the id of the pathway
	 */
	public String getId() {
		return strID;
	}

	/**
	 * Sets the pathway returned from the server
	 * 
	 * @param pathway
	 *            the pathway returned from the server
	 */
	public void setPathway(Pathway pathway) {
		this.response = pathway;
	}

	/**
	 * Returns the pathway returned from the server
	 * 
	 * @return the pathway returned from the server
	 */
	public Pathway getPathway() {
		return response;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.rennevia.activ8.client.action.Cacheable#getMaxAge()
	 */
	@Override
	public long getMaxAge() {
		// 300000 is 5 × 60 × 1000, five minutes as milliseconds.
		return 300000L;
	}
}
