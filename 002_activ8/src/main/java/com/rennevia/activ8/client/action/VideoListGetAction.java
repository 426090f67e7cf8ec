/*
 * Requests the list of videos for a user id, optionally narrowed to an account, and expects an
 * Array of Video back. VideoAddAction and VideoRemoveAction rebuild this request from their own
 * user and account, so its equals and hashCode decide which list request they match.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Account;
import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Video;

public class VideoListGetAction implements Action<Array<Video>>, HasAccount, Cacheable {

	private static final long serialVersionUID = -4541423627589916806L;

	private Long user;
	private Account account;
	
	public VideoListGetAction() {}

	public VideoListGetAction(Long user, Account account) {
		setUser(user);
		setAccount(account);
	}
	
	private void setUser(Long user) {
		this.user = user;
	}
	
	@Override
	public Long getUser() {
		return user;
	}

	private void setAccount(Account account) {
		this.account = account;
	}

	@Override
	public Account getAccount() {
		return account;
	}

	@Override
	public long getMaxAge() {
		return 5 * 60 * 1000;
	}
	
	@Override
	public boolean equals(Object obj) {
		if(obj instanceof VideoListGetAction) {
			VideoListGetAction action = (VideoListGetAction) obj;
			// A null account matches only another null account; the user must be non-null.
			return 
					getUser().equals(action.getUser()) && 
					(getAccount() != null ? getAccount().equals(action.getAccount()) : action.getAccount() == null);
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		// Example: user 7 with no account hashes to 7, and with an account whose hash is 3 it
		// hashes to 7 ^ 3 = 4.
		int hash = getUser().hashCode();
		if(getAccount() != null) { 
			hash ^= getAccount().hashCode();
		}
		return hash;
	}

}
