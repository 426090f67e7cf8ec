/*
 * Requests the files tied to a user and a widget3d string. It is neither cached nor undoable, and
 * its public setters let the fields change after construction.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.File;

public class WidgetFileListGetAction implements Action<Array<File>>{
	
	private static final long serialVersionUID = 4169532855519020906L;
	
	private Long user;
	private String widget3d;
	
	public WidgetFileListGetAction(){}
	
	public WidgetFileListGetAction(Long user, String widget3d){
		setUser(user);
		setWidget3d(widget3d);
	}
	
	public void setUser(Long user){
		this.user = user;
	}

	public Long getUser() {
		return user;
	}

	public void setWidget3d(String w3d){
		this.widget3d = w3d;
	}
	
	public String getWidget3d(){
		return widget3d;
	}


}
