package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.Folder;

/**
 * The <code>FeedFolderNewAction</code> class implements the graph-editing action of adding
 * a folder to the user's feed graph. It represents an atomic edit on the feed graph of
 * a user.
 */
@Handler("feed/folder/new")
public final class FeedFolderNewAction implements Action<Folder>, Insertion<FeedFolderListGetAction>, Persist<Folder> {

	private static final long serialVersionUID = -6565843037556117453L;

	private Long user;

	/**
	 * A folder created without a parent is listed under the null-parent key.
	 */
	private Folder parent = null;
	
	private Folder folder;

	public FeedFolderNewAction() {}
	
	public FeedFolderNewAction(Long whose, Folder tree) {
		setUser(whose);
		setFolder(tree);
	}
	
	public FeedFolderNewAction(Long whose, Folder parent, Folder tree) {
		setUser(whose);
		setParent(parent);
		setFolder(tree);
	}

	private void setUser(Long user) {
		this.user = user;
	}

	public Long getUser() {
		return user;
	}
	
	private void setFolder(Folder folder) {
		this.folder = folder;
	}

	public Folder getFolder() {
		return folder;
	}
	
	
	private void setParent(Folder parent) {
		this.parent = parent;
	}
	
	public Folder getParent() {
		return parent;
	}

	@Override
	public FeedFolderListGetAction getNewCollection() {
		Long parentId = getParent() == null ? null : getParent().getId();
		return new FeedFolderListGetAction(getUser(), parentId);
	}

	@Override
	public Entity getElement() {
		return getFolder();
	}
	
}
