/*
 * Requests deletion of a site, given as an Institution, on behalf of a user id; it returns nothing
 * and can be undone.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Institution;

public class SiteDeleteAction implements Action<Empty>, Undoable<SiteNewAction>{
	
	private static final long serialVersionUID = 4192117283765464525L;

	private Long user;

	private com.rennevia.activ8.client.entity.Institution site;
	
	public SiteDeleteAction(){}
	
	public SiteDeleteAction(Long user, Institution site){
		setUser(user);
		setSite(site);
	}
	
	private void setUser(Long user){
		this.user = user;
	}

	public Long getUser() {
		return user;
	}
	
	private void setSite(Institution site){
		this.site = site;
	}
	
	public Institution getSite(){
		return site;
	}

	/**
	 * The undo is a SiteNewAction built from the stored user and site, with null as its middle
	 * argument. It ignores result, so it can be built before the delete has run.
	 */
	@Override
	public <R> SiteNewAction getRollback(R result) {
		return new SiteNewAction(getUser(), null, getSite());
	}

}
