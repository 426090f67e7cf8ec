/*
 * Holds a user, a feed and an optional folder, and derives from them its inverse edit and the list
 * it changes. getRollback yields a FeedAddAction over the same three values, and getOldCollection
 * names the list for the folder's id, or for a null id. Unlike FeedAddAction, its user and folder
 * have public setters, so both may change after construction and the derived actions follow them.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.Feed;
import com.rennevia.activ8.client.entity.Folder;

/**
 * The <code>FeedRemoveAction</code> class implements the graph-editing action of removing
 * a feed from the user's feed graph. It represents an atomic edit on the feed graph
 * of a user.
 * 
 * 
 */
@Handler("feed/remove")
public final class FeedRemoveAction implements Action<Empty>, Undoable<FeedAddAction>, Deletion<FeedListGetAction> {

	private static final long serialVersionUID = 1216734815387954949L;

	private Long user;

	private Feed url;

	private Folder tree = null;
	
	public FeedRemoveAction() {}
	
	/**
	 * Leaves folder null, which makes getOldCollection use a null folder id.
	 */
	public FeedRemoveAction(Long user, Feed url) {
		setUser(user);
		setFeed(url);
	}
	
	public FeedRemoveAction(Long user, Folder tree, Feed url) {
		setUser(user);
		setFolder(tree);
		setFeed(url);
	}

	public void setUser(Long user) {
		this.user = user;
	}

	@Override
	public Long getUser() {
		return user;
	}
	
	private void setFeed(Feed url) {
		this.url = url;
	}

	public Feed getFeed() {
		return url;
	}
	
	public void setFolder(Folder tree) {
		this.tree = tree;
	}
	
	public Folder getFolder() {
		return tree;
	}

	@Override
	public FeedAddAction getRollback() {
		return new FeedAddAction(getUser(), getFolder(), getFeed());
	}

	@Override
	public FeedListGetAction getOldCollection() {
		Long folderId = getFolder() == null ? null : getFolder().getId();
		return new FeedListGetAction(getUser(), folderId);
	}

	@Override
	public Entity getElement() {
		return getFeed();
	}
	
}
