/*
 * Names one user's folder list, optionally narrowed to a parent folder id, and defines equality
 * and hashing over exactly those two values.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Folder;

/**
 * The <code>FeedFolderListGetAction</code> class implements the server action required
 * to fetch an updated list of folders in a feed graph.
 */
@Handler("feed/folder/list")
public final class FeedFolderListGetAction implements Action<Array<Folder>>, Cacheable {

	private static final long serialVersionUID = 7035114502811452088L;

	private Long user;

	private Long folder = null;
	
	public FeedFolderListGetAction() {}
	
	public FeedFolderListGetAction(Long user) {
		setUser(user);
	}
	
	public FeedFolderListGetAction(Long user, Long tree) {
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
		// Returns 300000, the same value as the feed list request.
		return 300000;
	}

	/**
	 * Folder is optional, so it is folded in only when present; for user 5 and folder 3 the hash
	 * is 5 ^ 3 = 6, and with no folder it is just 5.
	 */
	@Override
	public int hashCode() {
		int hash = getUser().hashCode();
		if (getFolder() != null)
			hash ^= getFolder().hashCode();
		return hash;
	}
	
	/**
	 * A null folder matches only another null folder, never a request that names one.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof FeedFolderListGetAction) {
			FeedFolderListGetAction action = (FeedFolderListGetAction) obj;
			return getUser().equals(action.getUser())
					&& (getFolder() != null
						? getFolder().equals(action.getFolder())
						: action.getFolder() == null);
		}
		return false;
	}
}
