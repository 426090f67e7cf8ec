/*
 * Names one user's feed list, optionally limited to a folder id, and is the request that
 * FeedAddAction and FeedRemoveAction both build to point at the list they change.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Feed;

/**
 * The <code>FeedListGetAction</code> class implements the server action required
 * to fetch an updated list of nodes in a user's feed graph.
 * 
 * 
 */
@Handler("feed/list")
public final class FeedListGetAction implements Action<Array<Feed>>, Cacheable {

	private static final long serialVersionUID = -6436295435524788462L;

	private Long user;

	private Long folder = null;
	
	public FeedListGetAction() {}
	
	public FeedListGetAction(Long user) {
		setUser(user);
	}
	
	public FeedListGetAction(Long user, Long tree) {
		setUser(user);
		setFolder(tree);
	}
	
	private void setUser(Long user) {
		this.user = user;
	}
	
	public Long getUser() {
		return user;
	}
	
	private void setFolder(Long tree) {
		this.folder = tree;
	}
	
	public Long getFolder() {
		return folder;
	}

	@Override
	public long getMaxAge() {
		return 300000L;
	}

	/**
	 * Null folders compare equal only with null folders; otherwise the folder ids must be equal
	 * alongside the user.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof FeedListGetAction) {
			FeedListGetAction action = (FeedListGetAction) obj;
			return getUser().equals(action.getUser())
					&& (getFolder() != null
						? getFolder().equals(action.getFolder())
						: action.getFolder() == null);
		}
		return false;
	}

	/**
	 * XOR is symmetric, so user 3 with folder 5 hashes like user 5 with folder 3, and only equals
	 * tells them apart.
	 */
	@Override
	public int hashCode() {
		int hash = getUser().hashCode();
		if (getFolder() != null)
			hash ^= getFolder().hashCode();
		return hash;
	}

}
