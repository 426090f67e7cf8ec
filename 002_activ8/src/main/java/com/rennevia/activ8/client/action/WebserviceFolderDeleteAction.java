/*
 * Requests deletion of a webservice folder, optionally under a parent folder, for a user id, and
 * yields an empty result. getOldCollection names the folder list of the parent that loses it.
 * getRollback builds a WebserviceFolderNewAction with the same user, parent and folder to recreate
 * it.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.Folder;

@Handler("webservice/folder/delete")
public final class WebserviceFolderDeleteAction implements Action<Empty>, Undoable<WebserviceFolderNewAction>, Deletion<WebserviceFolderListGetAction> {

	private static final long serialVersionUID = -6565843037556117453L;
	
	private Long user;
	private Folder parent = null;
	private Folder tree;

	public WebserviceFolderDeleteAction() {}
	
	public WebserviceFolderDeleteAction(Long user, Folder tree) {
		setUser(user);
		setFolder(tree);
	}
	
	public WebserviceFolderDeleteAction(Long user, Folder parent, Folder tree) {
		setUser(user);
		setParent(parent);
		setFolder(tree);
	}

	private void setUser(Long user) {
		this.user = user;
	}
	
	@Override
	public Long getUser() {
		return user;
	}
	
	private void setFolder(Folder tree) {
		this.tree = tree;
	}
	
	public Folder getFolder() {
		return this.tree;
	}
	
	/**
	 * Public, unlike the other setters, so the parent can change after construction, and that
	 * changes both getOldCollection and getRollback.
	 */
	public void setParent(Folder parent) {
		this.parent = parent;
	}
	
	public Folder getParent() {
		return this.parent;
	}
	
	@Override
	public WebserviceFolderListGetAction getOldCollection() {
		// With no parent the key has a null tree, which equals only other folder list requests
		// with a null tree.
		Long folderId = getParent() == null ? null : getParent().getId();
		return new WebserviceFolderListGetAction(getUser(), folderId);
	}

	@Override
	public Entity getElement() {
		return getFolder();
	}

	@Override
	public WebserviceFolderNewAction getRollback() {
		return new WebserviceFolderNewAction(getUser(), getParent(), getFolder());
	}	

}
