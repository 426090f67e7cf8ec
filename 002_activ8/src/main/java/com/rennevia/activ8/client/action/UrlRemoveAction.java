/*
 * Requests removal of a Url for a user, optionally from a folder, and returns nothing. The undo
 * re-adds the stored Url to the same folder through UrlAddAction, and getInvalid returns the url
 * listing of that folder.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Folder;
import com.rennevia.activ8.client.entity.Url;

public class UrlRemoveAction implements Action<Empty>, Undoable<UrlAddAction>, CacheInvalidation<UrlListGetAction>{
	
	private static final long serialVersionUID = 1216734815387954949L;
	
	private Long user;
	private Url url;
	private Folder folder = null;
	
	
	public UrlRemoveAction(){}
	
	public UrlRemoveAction(Long user, Url url){
		setUser(user);
		setUrl(url);
	}
	
	public UrlRemoveAction(Long user, Folder folder, Url url){
		setUser(user);
		setFolder(folder);
		setUrl(url);
	}
	
	/**
	 * Unlike most setters in this package, setUser and setUrl are public, so these fields can
	 * change after construction. Any such change also changes the undo and invalidation built from
	 * them.
	 */
	public void setUser(Long user){
			this.user = user;
	}

	public Long getUser() {
		return user;
	}

	public void setUrl(Url url){
		this.url = url;
	}
	
	public Url getUrl(){
			return url;
	}
	
	private void setFolder(Folder tree){
		this.folder = tree;
	}

	public Folder getFolder(){
		return folder;
	}

	
	/**
	 * Ignores result, which is Empty, and relies on the Url kept in this action.
	 */
	@Override
	public <R> UrlAddAction getRollback(R result) {
		return new UrlAddAction(this.getUser(), this.getFolder(), this.getUrl());

	}

	@Override
	public UrlListGetAction getInvalid() {
		Long parent = this.getFolder() == null ? null : this.getFolder().getId();
		return new UrlListGetAction(this.getUser(), parent);

	}

}
