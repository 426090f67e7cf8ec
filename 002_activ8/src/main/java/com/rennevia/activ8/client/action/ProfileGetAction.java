package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Account;
import com.rennevia.activ8.client.entity.Profile;

/**
 * Gets a profile for an account, optionally the profile of the contact with
 * the given ID.
 * 
 */
public final class ProfileGetAction implements Action<Profile>, Cacheable {
	/** Serialization version */
	private static final long serialVersionUID = 3832435984387280164L;

	/** User ID */
	private Long user;
	/** The account to find the profile of. */
	private Account account;

	/** The ID of the user to get the profile of, may be null */
	private String id;

	/** Empty constructor */
	public ProfileGetAction() {
	}

	/**
	 * Constructor that sets the parameters
	 * 
	 * @param uid
	 *            The User's ID
	 * @param acc
	 *            The account to find the profile for
	 */
	public ProfileGetAction(Long uid, Account acc) {
		setUser(uid);
		setAccount(acc);
	}

	/**
	 * Constructor that sets the parameters
	 * 
	 * @param uid
	 *            The User's ID
	 * @param acc
	 *            The account to find the profile for
	 * @param id
	 *            the id of the desired contact profile
	 */
	public ProfileGetAction(Long uid, Account acc, String id) {
		// Delegates to the two-argument constructor, then adds the contact id. Per the class
		// description, the id is optional.
		this(uid, acc);
		setId(id);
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

	/**
	 * Sets the account of the profile to get
	 * 
	 * @param acc
	 *            the account of the profile to get
	 */
	private void setAccount(Account acc) {
		this.account = acc;
	}

	/**
	 * Gets the account of the profile to get
	 * 
	 * @return the account of the profile to get
	 */
	public Account getAccount() {
		return account;
	}

	/**
	 * Sets the id of the desired contact profile
	 * 
	 * @param id
	 *            the id of the desired contact profile
	 */
	private void setId(String id) {
		this.id = id;
	}

	/**
	 * Returns the id of the desired contact profile
	 * 
	 * @return the id of the desired contact profile
	 */
	public String getId() {
		return id;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.rennevia.activ8.client.action.Cacheable#getMaxAge()
	 */
	@Override
	public long getMaxAge() {
		// 120000 is 2 × 60 × 1000, two minutes as milliseconds. That is shorter than the 300000 of
		// the list lookups.
		return 120000L;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// A null id adds nothing to the hash, so an action without an id hashes as user ^ account.
		// User and account must be non-null.
		int hash = getUser().hashCode() ^ getAccount().hashCode();
		if (getId() != null) {
			hash ^= getId().hashCode();
		}
		return hash;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof ProfileGetAction) {
			ProfileGetAction action = (ProfileGetAction) obj;
			// A null id only equals another null id; when an id is set, the ids must match. User
			// and account must be non-null, or this throws NullPointerException.
			return getUser().equals(action.getUser()) && getAccount().equals(action.getAccount())
					&& (getId() != null ? getId().equals(action.getId()) : action.getId() == null);
		}
		return false;
	}
}
