/*
 * Requests deletion of a url folder for a user, optionally under a parent folder. The undo
 * recreates the same folder under the same parent through UrlFolderNewAction. getInvalid returns
 * the folder listing of that parent.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Folder;

public class UrlFolderDeleteAction implements Action<Empty>, Undoable<UrlFolderNewAction>, CacheInvalidation<UrlFolderListGetAction>{
	
	private static final long serialVersionUID = -6565843037556117453L;


	private Long user;

	/**
	 * Null means the folder sits at top level; the two-argument constructor leaves it null.
	 */
	private Folder parent = null;

	private Folder tree;

	
	public UrlFolderDeleteAction(){}
	
	public UrlFolderDeleteAction(Long user, Folder tree){
		setUser(user);
		setFolder(tree);
	}

	public UrlFolderDeleteAction(Long user, Folder parent, Folder tree){
		setUser(user);
		setParent(parent);
		setFolder(tree);
	}
	
	private void setUser(Long user){
		this.user = user;
	}

	public Long getUser() {
		return user;
	}

	private void setFolder(Folder tree){
        this.tree = tree;
    }

    public Folder getFolder(){
        return tree;
    }

	private void setParent(Folder parent){
		this.parent = parent;
	}
	
	public Folder getParent(){
		return parent;
	};
	
	/**
	 * A null parent gives a listing request with a null folder, which matches the top-level
	 * listing under UrlFolderListGetAction.equals.
	 */
	@Override
	public UrlFolderListGetAction getInvalid() {
		Long p;
		if(this.getParent() == null) p = null;
		else p = this.getParent().getId();
		return new UrlFolderListGetAction(this.getUser(), p);
	}

	/**
	 * Ignores result, which is Empty for a delete, and reuses the stored folder object.
	 */
	@Override
	public <R> UrlFolderNewAction getRollback(R result) {
		return new UrlFolderNewAction(this.getUser(), this.getParent(), this.getFolder());
	}


}
