/*
 * Cacheable request for a user's Skype contacts as a list of strings. Equality and hash depend
 * only on the user id, so repeated requests for one user match the same cache entry.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.StringListResponse;

public class SkypeContactListGetAction implements Action<StringListResponse>, Cacheable {
	
	private static final long serialVersionUID = -2871723212732254051L;
	private Long user;
	
	public SkypeContactListGetAction(){}
	
	public SkypeContactListGetAction(Long u){
		setUser(u);
	}

	private void setUser(Long user) {
		this.user = user;
	}

	public Long getUser() {
		return user;
	}

	/**
	 * 6000000 is well below the 86400000 that SequenceSizeListGetAction uses for one day.
	 */
	public long getMaxAge(){
		return 6000000;
	}
	
	@Override
	public boolean equals(Object obj){
		if(obj instanceof SkypeContactListGetAction){
			SkypeContactListGetAction action = (SkypeContactListGetAction) obj;
			return this.getUser().equals(action.getUser());
		}
		else return false;
	}
	
	@Override
	public int hashCode(){
		return this.getUser().hashCode();
	}

}
