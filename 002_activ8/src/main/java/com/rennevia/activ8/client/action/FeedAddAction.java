/*
 * Holds a user, a feed and an optional folder, and derives from them both its inverse edit and the
 * list request it changes. getRollback yields a FeedRemoveAction over the same three values, whose
 * own getRollback yields a FeedAddAction again. getNewCollection targets the list for the given
 * folder's id.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.Feed;
import com.rennevia.activ8.client.entity.Folder;

/**
 * The <code>FeedAddAction</code> class implements the graph-editing action of
 * adding a node to the user's feed graph. It represents an atomic edit on the feed 
 * graph of a user   
 * 
 */
@Handler("feed/add")
public final class FeedAddAction implements Action<Feed>, Undoable<FeedRemoveAction>, Insertion<FeedListGetAction> {
	
	private static final long serialVersionUID = -6962165657541233095L;

	private Long user;
	
	private Feed url;

	private Folder tree = null;
	
	public FeedAddAction() {}
	
	public FeedAddAction(Long user, Feed url) {
		setUser(user);
		setUrl(url);
	}
	
	public FeedAddAction(Long user, Folder tree, Feed url) {
		setUser(user);
		setFolder(tree);
		setUrl(url);
	}

	private void setUser(Long user) {
		this.user = user;
	}
	
	public Long getUser() {
		return user;
	}

	private void setUrl(Feed url) {
		this.url = url;
	}
	
	public Feed getFeed() {
		return url;
	}
	
	private void setFolder(Folder tree) {
		this.tree = tree;
	}
	
	public Folder getFolder() {
		return tree;
	}
	
	@Override
	public FeedRemoveAction getRollback() {
		return new FeedRemoveAction(getUser(), getFolder(), getFeed());
	}
	
	/**
	 * With no folder the id is null, so the result equals a FeedListGetAction built by the
	 * one-argument constructor for the same user.
	 */
	@Override
	public FeedListGetAction getNewCollection() {
		Long folderId = getFolder() == null ? null : getFolder().getId();
		return new FeedListGetAction(getUser(), folderId);
	}
	
	@Override
	public Entity getElement() {
		return getFeed();
	}

}
