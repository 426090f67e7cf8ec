/*
 * Holds a user, the folder to delete and an optional parent, and derives from them its inverse
 * edit and the list it changes. getRollback builds a FeedFolderNewAction with the same user,
 * parent and folder. getOldCollection is keyed by the parent's id, the same key
 * FeedFolderNewAction.getNewCollection uses, so a delete and its rollback name equal list
 * requests.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.Folder;

/**
 * The <code>FeedFolderDeleteAction</code> class implements the graph-editing action of removing
 * a folder from the user's feed graph. It represents an atomic edit on the feed graph
 * of a user.
 */
@Handler("feed/folder/delete")
public final class FeedFolderDeleteAction implements Action<Empty>, Undoable<FeedFolderNewAction>, Deletion<FeedFolderListGetAction> {

	private static final long serialVersionUID = -6565843037556117453L;

	private Long user;

	private Folder parent = null;
	
	private Folder tree;

	public FeedFolderDeleteAction() {}
	
	/**
	 * Leaves parent null, so getOldCollection names the folder list with a null parent id.
	 */
	public FeedFolderDeleteAction(Long user, Folder tree) {
		setUser(user);
		setFolder(tree);
	}
	
	public FeedFolderDeleteAction(Long user, Folder parent, Folder tree) {
		setUser(user);
		setParent(parent);
		setFolder(tree);
	}

	private void setUser(Long user) {
		this.user = user;
	}

	public Long getUser() {
		return user;
	}
	
	private void setFolder(Folder tree) {
		this.tree = tree;
	}

	public Folder getFolder() {
		return tree;
	}
	
	private void setParent(Folder parent) {
		this.parent = parent;
	}
	
	public Folder getParent() {
		return parent;
	}

	@Override
	public FeedFolderNewAction getRollback() {
		return new FeedFolderNewAction(getUser(), getParent(), getFolder());
	}

	@Override
	public FeedFolderListGetAction getOldCollection() {
		Long parentId = getParent() == null ? null : getParent().getId();
		return new FeedFolderListGetAction(getUser(), parentId);
	}

	@Override
	public Entity getElement() {
		return getFolder();
	}
	
}
