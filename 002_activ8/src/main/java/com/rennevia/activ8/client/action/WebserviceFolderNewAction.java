/*
 * Requests creation of a webservice folder, optionally under a parent, for a user id, and expects
 * the created Folder back. It is the rollback of WebserviceFolderDeleteAction. For an equal user
 * and parent, its getNewCollection builds the same key as that action's getOldCollection.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.Folder;

@Handler("webservice/folder/new")
public final class WebserviceFolderNewAction implements Action<Folder>, Insertion<WebserviceFolderListGetAction>, Persist<Folder> {

	private static final long serialVersionUID = -6565843037556117453L;
	
	private Long user;
	private Folder parent = null;
	private Folder folder;

	public WebserviceFolderNewAction() {}
	
	public WebserviceFolderNewAction(Long user, Folder tree) {
		setUser(user);
		setFolder(tree);
	}
	
	public WebserviceFolderNewAction(Long user, Folder parent, Folder tree) {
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
		this.folder = tree;
	}
	
	public Folder getFolder() {
		return this.folder;
	}
	
	private void setParent(Folder parent) {
		this.parent = parent;
	}
	
	public Folder getParent() {
		return this.parent;
	}
	
	@Override
	public WebserviceFolderListGetAction getNewCollection() {
		// Only the parent's id enters the key, and a missing parent gives a null tree.
		Long folderId = getParent() == null ? null : getParent().getId();
		return new WebserviceFolderListGetAction(getUser(), folderId);
	}

	@Override
	public Entity getElement() {
		return getFolder();
	}	

}
