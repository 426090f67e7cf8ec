/*
 * Holds the same user id, optional parent id and Folder as SiteFolderNewAction, but as an Action
 * typed on Empty. Fields are set only by constructors through private setters, so they cannot
 * change afterwards.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Folder;

public class SiteFolderRemoveAction 
	implements Action<Empty> {

	private static final long serialVersionUID = -6565843037556117453L;
	private Long user;
	/**
	 * Null unless the three-argument constructor supplies a parent.
	 */
	private Long parent = null;
	/**
	 * Named tree, but read and written only through getFolder and setFolder.
	 */
	private Folder tree;
	
	public SiteFolderRemoveAction() {}
	
	public SiteFolderRemoveAction(Long user, Folder tree) {
		setUser(user);
		setFolder(tree);
	}
	
	public SiteFolderRemoveAction(Long user, Long parent, Folder folder){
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
		this.tree = tree;
	}
	public Folder getFolder(){
		return tree;
	}

	private void setParent(Long parent){
		this.parent = parent;
	}
	public Long getParent(){
		return parent;
	}
}
