/*
 * Requests the comments on one video under an account for a user id, and expects an Array of
 * Comment back. As a Cacheable request it reports a max age of 5 * 60 * 1000 = 300000, and it
 * defines equality on user, account and video together.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Account;
import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Comment;
import com.rennevia.activ8.client.entity.Video;

public class VideoCommentListGetAction implements Action<Array<Comment>>, Cacheable {

	private static final long serialVersionUID = 48882002090381727L;
	
	private Long user;
	private Account account;
	private Video video;
	
	public VideoCommentListGetAction() {}

	public VideoCommentListGetAction(Long user, Account account, Video video) {
		setUser(user);
		setAccount(account);
		setVideo(video);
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

	public Account getAccount() {
		return account;
	}

	private void setVideo(Video video) {
		this.video = video;
	}

	public Video getVideo() {
		return video;
	}

	@Override
	public long getMaxAge() {
		return 5 * 60 * 1000;
	}

	/**
	 * XORs the three hash codes with no null checks, so user, account and video must all be
	 * non-null before this or equals runs.
	 */
	@Override
	public int hashCode() {
		return getUser().hashCode() ^ getAccount().hashCode() ^ getVideo().hashCode();
	}
	
	@Override
	public boolean equals(Object obj) {
		if(obj instanceof VideoCommentListGetAction) {
			VideoCommentListGetAction action = (VideoCommentListGetAction) obj;
			// Equal only when all three of user, account and video match. Two requests for the
			// same video under different accounts are therefore unequal.
			if(getUser().equals(action.getUser()) && getAccount().equals(action.getAccount()) && getVideo().equals(action.getVideo())) {
				return true;
			} else {
				return false;
			}
		}
		return false;
	}

}
