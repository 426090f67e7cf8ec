/*
 * Carries a user id, an optional Folder and the Institution to add, and implements Action,
 * Insertion and Persist around that Institution. getNewCollection builds the SiteListGetAction for
 * the same user and folder, and getElement returns the Institution, pairing the new element with
 * the list request it belongs to.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.Folder;
import com.rennevia.activ8.client.entity.Institution;

public class SiteNewAction 
	implements Action<Institution>, Insertion<SiteListGetAction>, Persist<Institution> {

	private static final long serialVersionUID = -5002076752849484917L;
	private Long user;
	private Folder folder;
	private Institution institution;
	
	public SiteNewAction() {}
	
	public SiteNewAction(Long user, Institution institution) {
		setUser(user);
		setInstitution(institution);
	}
	
	public SiteNewAction(Long user, Folder folder, Institution institution){
		setUser(user);
		setFolder(folder);
		setInstitution(institution);
	}

	public void setInstitution(Institution institution){
		this.institution = institution;
	}
	public Institution getSite(){
		return institution;
	}
	
	public void setUser(Long user){
		this.user = user;
	}
	public Long getUser(){
		return user;
	}
	
	/**
	 * Private, so the folder can only come from the three-argument constructor.
	 */
	private void setFolder(Folder folder){
		this.folder = folder;
	}
	public Folder getFolder(){
		return folder;
	}

	public SiteListGetAction getNewCollection() {
		// A missing folder gives a null id, so the built request equals any other user-only
		// request. For example, user 7 with no folder yields SiteListGetAction(7, null).
		Long folderId = getFolder() == null ? null : getFolder().getId();
		return new SiteListGetAction(getUser(), folderId);
	}

	public Entity getElement() {
		return getSite();
	}
}
