package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Account;
import com.rennevia.activ8.client.entity.Album;
import com.rennevia.activ8.client.entity.Array;

/**
 * Gets the photo albums of an account.
 * 
 */
@Handler("photo/albums")
public final class PhotoAlbumListGetAction implements Action<Array<Album>>, Cacheable {
	/** Serialization version */
	private static final long serialVersionUID = -5702055158244356183L;
	/** User ID */
	private Long user;
	/** The account for finding albums */
	private Account account;

	/** Empty constructor */
	public PhotoAlbumListGetAction() {
	}

	/**
	 * Sets the user and the account
	 * 
	 * @param uid
	 * @param acc
	 */
	public PhotoAlbumListGetAction(Long uid, Account acc) {
		// User and account are fixed once built, since both setters are private.
		setUser(uid);
		setAccount(acc);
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
	 * Sets the account
	 * 
	 * @param acc
	 */
	private void setAccount(Account acc) {
		this.account = acc;
	}

	/**
	 * Returns the account
	 * 
	 * @return the account
	 */
	public Account getAccount() {
		return account;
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

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof PhotoAlbumListGetAction) {
			PhotoAlbumListGetAction action = (PhotoAlbumListGetAction) obj;
			// User and account must be non-null, or this throws NullPointerException. Two actions
			// for the same user and account count as one.
			return getUser().equals(action.getUser()) && getAccount().equals(action.getAccount());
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
		// XOR keeps the hash consistent with equals. A null field throws here too.
		return getUser().hashCode() ^ getAccount().hashCode();
	}
}
