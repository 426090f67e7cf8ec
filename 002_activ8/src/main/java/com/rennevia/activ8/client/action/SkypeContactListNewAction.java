/*
 * Carries a User and a long file value to create a Skype contact list. It returns nothing and,
 * unlike the list request, is neither cached nor undoable.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.User;

public class SkypeContactListNewAction implements Action<Empty> {
	
	private static final long serialVersionUID = -5215564819098861200L;
	private User user;
	/**
	 * This is a primitive long, so an action built with the no-argument constructor holds 0 here,
	 * not null.
	 */
	private long file;

	public SkypeContactListNewAction(){}
	
	public SkypeContactListNewAction(User user, long file){
		setUser(user);
		setFile(file);
	}

	private void setUser(User user) {
		this.user = user;
	}

	public User getUser() {
		return user;
	}

	private void setFile(long file) {
		this.file = file;
	}
	
	public long getFile(){
		return file;
	}
	
}
