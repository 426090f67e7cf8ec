/*
 * Cacheable request for a user's folders under a given folder id, where null stands for the top
 * level. equals and hashCode both use user and folder. The requests built by
 * UrlFolderNewAction.getInvalid and UrlFolderDeleteAction.getInvalid therefore equal a cached one
 * for the same pair.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Folder;

public class UrlFolderListGetAction implements Action<Array<Folder>>, Cacheable{
	
	private static final long serialVersionUID = 7035114502811452088L;
	
	private Long user;
	private Long folder = null;
	
	
	public UrlFolderListGetAction(){}
	
	public UrlFolderListGetAction(Long user){
		setUser(user);
	}
	
	public UrlFolderListGetAction(Long user, Long folder){
		setUser(user);
		setFolder(folder);
	}
	
	private void setUser(Long user){
		this.user = user;
	}

	public Long getUser() {
		return user;
	}
	
	private void setFolder(Long folder){
		this.folder = folder;
	}
	
	public Long getFolder(){
		return folder;
	}
	@Override
	public long getMaxAge() {
		return 300000;
	}
	
	@Override
	public int hashCode(){
		// XOR of the two Long hashes: user 5 with folder 3 gives 6, and user 5 with no folder
		// gives 5. Collisions such as user 3 with folder 5 are told apart by equals.
		int i = user.hashCode();
		if(folder != null) i ^= folder.hashCode();
		return i;
	}

	@Override
	public boolean equals(Object obj){
		if(obj instanceof UrlFolderListGetAction){
			UrlFolderListGetAction action = (UrlFolderListGetAction) obj;
			// Folders match when both are null or both are equal.
			if(this.getUser().equals(action.getUser()) && (this.getFolder() != null ? this.getFolder().equals(action.getFolder()) : action.getFolder() == null)) return true;
		}
		return false;
	}
	
}
