package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Account;
import com.rennevia.activ8.client.entity.Album;
import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Picture;

/**
 * Gets the pictures of an album.
 * 
 */
@Handler("photo/photos")
public final class PhotoListGetAction implements Action<Array<Picture>>, Cacheable {
	/** Serialization version */
	private static final long serialVersionUID = 5358786539283030884L;
	/** User ID */
	private Long user;
	/** The account for finding albums */
	private Account account;
	/** The album to find the pictures in */
	private Album album;

	/** Empty constructor */
	public PhotoListGetAction() {
	}

	/**
	 * Sets the user, the account and the album
	 * 
	 * @param uid
	 * @param acc
	 * @param album
	 */
	public PhotoListGetAction(Long uid, Account acc,Album album) {
		// All three fields are fixed once built, since their setters are private.
		setUser(uid);
		setAccount(acc);
		setAlbum(album);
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
	
	/**
	 * Sets the album to find the pictures from
	 * 
	 * @param album the album to find the pictures from
	 */
	private void setAlbum(Album album) {
		this.album = album;
	}
	
	/**
	 * Returns the album to get the pictures from
	 * 
	 * @return the album to get the pictures from
	 */
	public Album getAlbum() {
		return album;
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
		if (obj instanceof PhotoListGetAction) {
			PhotoListGetAction action = (PhotoListGetAction) obj;
			// User, account and album must all be non-null. The album is compared too, so each
			// album of one account is its own entry.
			return getUser().equals(action.getUser()) && getAccount().equals(action.getAccount()) && getAlbum().equals(action.getAlbum());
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
		// XOR of the three hashes matches equals. Equal field hashes cancel, for example 7 ^ 7 ^ 3
		// = 3. That only adds collisions and does not change equality.
		return getUser().hashCode() ^ getAccount().hashCode() ^ getAlbum().hashCode();
	}
}
