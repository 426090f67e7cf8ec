/*
 * Carries a user id and an optional folder id as an Action typed on an Array of Institution, and
 * is marked Cacheable with a fixed max age. equals and hashCode compare only user and folder, so
 * two requests for the same pair are interchangeable as map or set keys.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Institution;

public class SiteListGetAction 
	implements Action<Array<Institution>>, Cacheable {

	private static final long serialVersionUID = -4031782430115694849L;
	private Long user;
	private Long folder = null;
	
	public SiteListGetAction() {}
	
	public SiteListGetAction(Long user) {
		setUser(user);
	}
	
	public SiteListGetAction(Long user, Long folder){
		setUser(user);
		setFolder(folder);
	}
	
	public void setUser(Long user){
		this.user = user;
	}
	public Long getUser(){
		return user;
	}
	
	public void setFolder(Long folder){
		this.folder = folder;
	}
	public Long getFolder(){
		return folder;
	}

	public long getMaxAge() {
		return 300000L;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof SiteListGetAction) {
			SiteListGetAction action = (SiteListGetAction)obj;
			// A null user throws NullPointerException here, and a null folder equals only another
			// null folder.
			return (getUser().equals(action.getUser()) && 
				(getFolder() != null ? getFolder().equals(action.getFolder()) :
				 action.getFolder() == null));
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		// A null user throws, and a null folder adds nothing to the hash, which stays consistent
		// with equals.
		int hash = getUser().hashCode();
		if (getFolder() != null) hash ^= getFolder().hashCode();
		return hash;
	}
}
