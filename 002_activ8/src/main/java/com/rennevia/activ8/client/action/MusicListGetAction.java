/*
 * Requests the list of videos for a user, optionally limited to one account. Unlike the message
 * list requests it has no paging. Equality and hash rest on user and account alone, and a null
 * account matches only another null account.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Account;
import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Video;

public class MusicListGetAction implements Action<Array<Video>>, HasAccount, Cacheable {
	
	private static final long serialVersionUID = -4541423627589916806L;
	private Long user;
	private Account account;
	
	public MusicListGetAction() {
		super();
	}
	
	public MusicListGetAction(Long user, Account account) {
		this();
		setUser(user);
		setAccount(account);
	}

	private void setUser(Long user) {
		this.user = user;
	}
	
	public Long getUser() {
		return user;
	}
	
	private void setAccount(Account account) {
		this.account = account;
	}
	
	public Account getAccount() {
		return account;
	}
	
	public long getMaxAge() {
		return 1000 * 60 * 5;
	}
	
	public boolean equals(Object obj) {
		if(obj instanceof MusicListGetAction) {
			MusicListGetAction action = (MusicListGetAction)obj;
			return getUser().equals(action.getUser()) && (getAccount() != null ? getAccount().equals(action.getAccount()) : action.getAccount() == null); 
		}
		return false;
	}
	
	/**
	 * A null account leaves the hash equal to the user's hash; the user itself must be non-null.
	 */
	public int hashCode() {
		int hash = getUser().hashCode();
		if(getAccount() != null) {
			hash ^= getAccount().hashCode();
		}
		return hash;
	}

}
