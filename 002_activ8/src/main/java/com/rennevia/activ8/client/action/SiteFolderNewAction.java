/*
 * Holds a user id, an optional parent id and a Folder as an Action typed on Folder. Constructors
 * fill the fields through private setters, so an instance is read-only after creation, and the
 * no-argument constructor leaves every field null.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Folder;

public class SiteFolderNewAction 
	implements Action<Folder> {

	private static final long serialVersionUID = -6565843037556117453L;
	private Long user;
	/**
	 * Stays null when the two-argument constructor is used.
	 */
	private Long parent = null;
	private Folder folder;
	
	public SiteFolderNewAction() {}
	
	public SiteFolderNewAction(Long user, Folder tree) {
		setUser(user);
		setFolder(tree);
	}
	
	public SiteFolderNewAction(Long user, Long parent, Folder folder){
		setUser(user);
		setParent(parent);
		setFolder(folder);
	}
	
	private void setUser(Long user){
		this.user = user;
	}
	public Long getUser(){
		return user;
	}
	
	private void setFolder(Folder tree){
		this.folder = tree;
	}
	public Folder getFolder(){
		return folder;
	}

	private void setParent(Long parent){
		this.parent = parent;
	}
	public Long getParent(){
		return parent;
	}
}
