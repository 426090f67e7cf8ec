/*
 * Requests that a webservice be added, optionally inside a folder, for a user id, and expects the
 * stored Webservice back. getNewCollection names the list request the webservice joins.
 * getRollback builds the WebserviceRemoveAction that undoes the add with the same user, folder and
 * webservice.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.Folder;
import com.rennevia.activ8.client.entity.Webservice;

@Handler("webservice/add")
public final class WebserviceAddAction implements Action<Webservice>, Undoable<WebserviceRemoveAction>, Insertion<WebserviceListGetAction> {

	private static final long serialVersionUID = -7095341932003750808L;
	
	private Long user;
	private Webservice url;
	private Folder tree = null;

	public WebserviceAddAction() {}
	
	/**
	 * The two-argument form leaves folder null, which gives the list key a null folder id.
	 */
	public WebserviceAddAction(Long user, Webservice url) {
		setUser(user);
		setUrl(url);
	}
	
	public WebserviceAddAction(Long user, Folder tree, Webservice url) {
		setUser(user);
		setFolder(tree);
		setUrl(url);
	}

	private void setUser(Long user) {
		this.user = user;
	}
	
	@Override
	public Long getUser() {
		return user;
	}
	
	private void setUrl(Webservice url) {
		this.url = url;
	}
	
	public Webservice getWebservice() {
		return this.url;
	}
	
	private void setFolder(Folder tree) {
		this.tree = tree;
	}
	
	public Folder getFolder() {
		return this.tree;
	}
	
	@Override
	public WebserviceListGetAction getNewCollection() {
		// Only the folder's id goes into the list key; with no folder that id is null.
		Long folderId = getFolder() == null ? null : getFolder().getId();
		return new WebserviceListGetAction(getUser(), folderId);
	}

	@Override
	public Entity getElement() {
		return getWebservice();
	}

	@Override
	public WebserviceRemoveAction getRollback() {
		return new WebserviceRemoveAction(getUser(), getFolder(), getWebservice());
	}	

}
