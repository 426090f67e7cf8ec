package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.Folder;

/**
 * Class: HtmlFolderNewAction
 * 
 * Description: The HtmlFolderNewAction represents an 
 * Activ8 HTTP request to create a new Html Folder 
 * 
 * Package: com.rennevia.activ8.client.action
 * Imported Classes: Entity - An abstract 
 * Persistence class com.rennevia.activ8.client.entity.Folder 
 * 
 * Class Variables: long serialVersionUID - Serializable
 * Long user - The user ID 
 * Folder parent - The Parent Folder of the HTML Folder
 * Folder folder - The HTML Folder to create 
 * 
 * Class Methods: () - Null Constructor 
 * (user, tree) - Default Constructor 
 * (user, parent, tree) - HTML Constructor
 * getUser() - user getter 
 * setUser() - user setter 
 * getFolder() - folder getter 
 * setFolder(tree) - folder setter 
 * getParent() - parent getter 
 * setParent(parent) - parent setter 
 * getNewCollection() - return HtmlFolderListGetAction
 * getRollback() - return HtmlFolderDeleteAction  
 * getElement() - element getter 
 */
@Handler("html/folder/new")
public final class HtmlFolderNewAction implements Action<Folder>, Undoable<HtmlFolderDeleteAction>, Insertion<HtmlFolderListGetAction>, Persist<Folder> {

	@SuppressWarnings("compatibility:-5297561784611152951")
   private static final long serialVersionUID = -6565843037556117453L;
   
	private Long 	user;
	/**
	 * Null means the new folder has no parent. The two-argument constructor leaves it null.
	 */
	private Folder 	parent = null; 
	private Folder 	folder;
		
	public HtmlFolderNewAction() {}	
    
   
	public HtmlFolderNewAction(Long user, Folder tree) {
		setUser(user);
		setFolder(tree);
	}

	public HtmlFolderNewAction(Long user, Folder parent, Folder tree) {
		setUser(user);
		setParent(parent);
		setFolder(tree);
	}
	
	private void setUser(Long user) {
		this.user = user;
	}

	public Long getUser() {
		return user;
	}
	
	private void setFolder(Folder tree) {
		this.folder = tree;
	}

	public Folder getFolder() {
		return folder;
	}
	
	private void setParent(Folder parent){
		this.parent = parent;
	}
	
	public Folder getParent(){
		return this.parent;
	}

	/**
	 * Refreshes the parent's folder list, which is where the new folder appears. A null parent
	 * maps to a request equal to HtmlFolderListGetAction(user).
	 */
	public HtmlFolderListGetAction getNewCollection() {
		Long parentId = (getParent() == null) ? null : getParent().getId();
		return new HtmlFolderListGetAction(getUser(), parentId);
	}
	
	public Entity getElement() {
		return getFolder();
	}

	/**
	 * Undo deletes the same folder from the same parent. HtmlFolderDeleteAction.getRollback
	 * creates it back from the same three values, so the pair round-trips.
	 */
	public HtmlFolderDeleteAction getRollback() {
		return new HtmlFolderDeleteAction(getUser(), getParent(), getFolder());
	}
}
