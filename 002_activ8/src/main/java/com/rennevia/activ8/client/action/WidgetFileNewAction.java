/*
 * Requests attaching a File to a user under a widget3D string and returns nothing. All three
 * values are set only through the constructor's private setters, and the no-argument constructor
 * leaves them null.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.File;

public class WidgetFileNewAction implements Action<Empty>{
	
	private static final long serialVersionUID = 7094135502661255090L;
	
	private Long user;
	
	/**
	 * This is spelled widget3D here but widget3d in WidgetFileListGetAction, and the getter names
	 * differ the same way.
	 */
	private String widget3D;
	
	private File file;
	
	public WidgetFileNewAction(){}
	
	public WidgetFileNewAction(Long user, String widget3D, File file){
		setUser(user);
		setWidget3D(widget3D);
		setFile(file);
	}
	
	private void setUser(Long user){
		this.user = user;
	}

	public Long getUser() {
		return user;
	}
	
	private void setWidget3D(String w3d){
		this.widget3D = w3d;
	}
	
	public String getWidget3D(){
		return widget3D;
	}
	
	private void setFile(File file){
		this.file = file;
	}
	
	public File getFile(){
		return file;
	}

}
