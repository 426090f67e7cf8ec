/*
 * Requests that a video be removed from an account for a user id, and yields an empty result. As a
 * Deletion, getOldCollection rebuilds the VideoListGetAction for the same user and account, and
 * getElement returns the removed video.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Account;
import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.Video;

public final class VideoRemoveAction implements Action<Empty>, Deletion<VideoListGetAction> {

	private static final long serialVersionUID = 1929974554948120461L;
	
	private Long user;
	private Account account;
	private Video video;
	
	public VideoRemoveAction() {}

	public VideoRemoveAction(Long user, Account account, Video video) {
		setUser(user);
		setAccount(account);
		setVideo(video);
	}
	
	private void setUser(Long user) {
		// Throws for null so that the list key built by getOldCollection always has a user.
		if(user == null) {
			throw new IllegalArgumentException("User is null");
		}
		this.user = user;
	}
	
	@Override
	public Long getUser() {
		return user;
	}
	
	private void setVideo(Video video) {
		// Checks the user field, not the argument, so the constructor must call setUser before
		// setVideo and setAccount or they throw.
		if(user == null) {
			throw new IllegalArgumentException("User is null");
		}
		this.video = video;
	}
	
	public Video getVideo() {
		return video;
	}
	
	private void setAccount(Account account) {
		if(user == null) {
			throw new IllegalArgumentException("User is null");
		}
		this.account = account;
	}

	public Account getAccount() {
		return account;
	}

	@Override
	public VideoListGetAction getOldCollection() {
		return new VideoListGetAction(getUser(), getAccount());
	}

	@Override
	public Entity getElement() {
		return getVideo();
	}
	
}
