/*
 * Cacheable request for a user's urls inside a folder id, with null standing for no folder.
 * Equality and hashing use both user and folder, so UrlAddAction and UrlRemoveAction can build an
 * equal request as their getInvalid value.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Url;

public class UrlListGetAction implements Action<Array<Url>>, Cacheable{

	private static final long serialVersionUID = 8262550538930996963L;

	private Long user;

	private Long folder = null;

	public UrlListGetAction(){
	}

	public UrlListGetAction(Long user){
		setUser(user);
	}

	public UrlListGetAction(Long user, Long tree){
		setUser(user);
		setFolder(tree);
	}

	private void setUser(Long user){
		this.user = user;
	}

	public Long getUser() {
		return user;
	}

	private void setFolder(Long tree){
		this.folder = tree;
	}

	public Long getFolder(){
		return folder;
	}

	/**
	 * Uses the same value as UrlFolderListGetAction.getMaxAge.
	 */
	@Override
	public long getMaxAge() {
		return 300000;
	}

	@Override
	public boolean equals(Object obj){
		if(obj instanceof UrlListGetAction){
			UrlListGetAction action = (UrlListGetAction) obj;
			// User 5 with folder 3 equals another request for user 5 with folder 3. User 5 with
			// folder null equals only user 5 with folder null.
			if(this.getUser().equals(action.getUser()) && (this.getFolder() != null ? this.getFolder().equals(action.getFolder()) : action.getFolder() == null)) return true;
		}
		return false;
	}

	@Override
	public int hashCode(){
		// XOR of the Long hashes; a null folder leaves the user hash unchanged.
		int i = user.hashCode();
		if(folder != null) i ^= folder.hashCode();
		return i;
	}



}
