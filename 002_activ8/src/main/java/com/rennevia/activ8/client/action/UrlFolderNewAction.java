/*
 * Requests creation of a url folder for a user, optionally under a parent, and returns the created
 * Folder. The undo deletes that returned folder through UrlFolderDeleteAction, and getInvalid
 * returns the parent's folder listing.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Folder;

public class UrlFolderNewAction implements Action<Folder>, Undoable<UrlFolderDeleteAction>, CacheInvalidation<UrlFolderListGetAction>{
	
	private static final long serialVersionUID = -6565843037556117453L;


	private Long user;

	/**
	 * Null places the new folder at top level, and getInvalid then yields a listing with a null
	 * folder id.
	 */
	private Folder parent = null;

	private Folder tree;

	
	public UrlFolderNewAction(){}
	
	public UrlFolderNewAction(Long user, Folder tree){
		setUser(user);
		setFolder(tree);
	}

	public UrlFolderNewAction(Long user, Folder parent, Folder tree){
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
	
	@Override
	public UrlFolderListGetAction getInvalid() {
		Long p;
		if(this.getParent() == null) p = null;
		else p = this.getParent().getId();
		return new UrlFolderListGetAction(this.getUser(), p);
	}

	/**
	 * This deletes the Folder returned by the create rather than the submitted tree, so result
	 * must be a Folder or the cast throws ClassCastException.
	 */
	@Override
	public <R> UrlFolderDeleteAction getRollback(R result) {
		return new UrlFolderDeleteAction(this.getUser(), this.getParent(), (Folder)result);
	}


}
