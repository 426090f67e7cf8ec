/*
 * Requests that a video be added under an account for a user id, and yields an empty result. As an
 * Insertion, getNewCollection builds the VideoListGetAction for the same user and account, and
 * getElement supplies the video that joins it.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Account;
import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.Video;

public final class VideoAddAction implements Action<Empty>, Insertion<VideoListGetAction> {

	private static final long serialVersionUID = 1929974554948120461L;
	
	private Long user;
	private Account account;
	private Video video;
	
	public VideoAddAction() {}

	public VideoAddAction(Long user, Account account, Video video) {
		setUser(user);
		setAccount(account);
		setVideo(video);
	}
	
	private void setUser(Long user) {
		// Rejects a null user at construction, since VideoListGetAction hashes and compares the
		// user without a null check and getNewCollection passes it on.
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
		this.video = video;
	}
	
	public Video getVideo() {
		return video;
	}
	
	private void setAccount(Account account) {
		this.account = account;
	}

	public Account getAccount() {
		return account;
	}

	@Override
	public VideoListGetAction getNewCollection() {
		return new VideoListGetAction(getUser(), getAccount());
	}

	@Override
	public Entity getElement() {
		return getVideo();
	}
	
	
	
}
