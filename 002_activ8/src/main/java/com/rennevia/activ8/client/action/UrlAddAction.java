/*
 * Requests adding a Url for a user, optionally inside a folder, and returns the added Url. Its
 * undo is a UrlRemoveAction, and getInvalid returns the UrlListGetAction for the same user and
 * folder.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Folder;
import com.rennevia.activ8.client.entity.Url;

public class UrlAddAction implements Action<Url>, Undoable<UrlRemoveAction>, CacheInvalidation<UrlListGetAction>{
	
	private static final long serialVersionUID = 4326454408196042542L;
	
	private Long user;
	private Url url;
	/**
	 * Null means no folder. The two-argument constructor leaves it null, and getInvalid then maps
	 * it to a listing with a null folder id.
	 */
	private Folder tree = null;
	
	
	public UrlAddAction(){}
	
	public UrlAddAction(Long user, Url url){
		setUser(user);
		setUrl(url);
	}
	
	public UrlAddAction(Long user, Folder tree, Url url){
		setUser(user);
		setFolder(tree);
		setUrl(url);
	}
	
	private void setUser(Long user){
		this.user = user;
	}

	public Long getUser() {
		return user;
	}
	
	private void setUrl(Url url){
		this.url = url;
	}
	
	public Url getUrl(){
		return url;
	}
	
	private void setFolder(Folder folder){
		this.tree = folder;
	}
	
	public Folder getFolder(){
		return tree;
	}


	/**
	 * This removes the Url returned by the add, not getUrl(), so result must be a Url or the cast
	 * throws ClassCastException.
	 */
	@Override
	public <R> UrlRemoveAction getRollback(R result) {
		return new UrlRemoveAction(this.getUser(), this.getFolder(), (Url)result);
	}


	/**
	 * For folder id 7 this yields UrlListGetAction(user, 7), which equals any listing with the
	 * same user and folder 7.
	 */
	@Override
	public UrlListGetAction getInvalid() {
		Long parent = (this.getFolder() == null ? null : this.getFolder().getId());
		return new UrlListGetAction(this.getUser(), parent);
	}
	
	

}
