package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Protein;

/**
 * Gets the list of proteins.
 * 
 */
public final class ProteinListGetAction implements Action<Array<Protein>>, Cacheable {
	/** Serialization ID */
	private static final long serialVersionUID = 8466162353406532350L;
	/** The user ID */
	private Long user;

	/**
	 * Empty Constructor
	 */
	public ProteinListGetAction() {
	}

	/**
	 * Constructor which sets the user
	 * 
	 * @param user
	 */
	public ProteinListGetAction(Long user) {
		this.setUser(user);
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
	 * @see com.rennevia.activ8.client.action.Cacheable#getMaxAge()
	 */
	@Override
	public long getMaxAge() {
		// 300000 is 5 × 60 × 1000, five minutes as milliseconds.
		return 300000L;
	}

	/**
	 * Returns true if the given object is the same as this one
	 * 
	 * @return true if the given object is the same as this
	 * @param obj
	 *            the object to check against
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof ProteinListGetAction) {
			ProteinListGetAction action = (ProteinListGetAction) obj;
			// Equality rests on the user alone, so there is one protein list per user. A null user
			// throws NullPointerException.
			return getUser().equals(action.getUser());
		}
		return false;
	}

	/**
	 * Returns the hash code to use for identifying the class
	 * 
	 * @return the hash code to use for identifying the class
	 */
	@Override
	public int hashCode() {
		// Hashes only the user, to match equals.
		return getUser().hashCode();
	}
}
