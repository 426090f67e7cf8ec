package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.Folder;

/**
 * Class: HtmlFolderDeleteAction
 * 
 * Description: The HtmlFolderDeleteAction represents an 
 * Activ8 HTTP request to delete an Html Folder  
 * 
 * Package: com.rennevia.activ8.client.action 
 * Imported Classes: Entity - An abstract 
 * Persistence class com.rennevia.activ8.client.entity.Folder 
 * com.rennevia.activ8.client.entity.Empty 
 * 
 * Class Variables: long serialVersionUID - Serializable
 * Long user - The user ID. 
 * Folder parent - The Parent Folder of the HTML Folder
 * Folder tree - The HTML Folder to delete 
 * 
 * Class Methods: () - Null Constructor 
 * (user, tree) - Default Constructor 
 * (user, parent, tree) - HTML Constructor 
 * getUser() - user getter 
 * setUser(user) - user setter 
 * getFolder() - folder getter
 * setFolder(tree) - folder setter 
 * getParent() - parent getter 
 * setParent(parent) - parent setter 
 * getOldCollection() - return old HtmlFolderListGetAction
 * getRollback() - return HtmlFolderNewAction 
 * getElement() - element getter 
 */
@Handler("html/folder/delete")
public final class HtmlFolderDeleteAction implements Action<Empty>, Undoable<HtmlFolderNewAction>, Deletion<HtmlFolderListGetAction>{

	@SuppressWarnings("compatibility:-198961590126021724")
   private static final long serialVersionUID = -6565843037556117453L;
   
	private Long 	user;
	/**
	 * Null when no parent folder is given. The two-argument constructor leaves it null.
	 */
	private Folder 	parent = null; 
	private Folder 	tree;
		
	public HtmlFolderDeleteAction() {}	
    
   
	public HtmlFolderDeleteAction(Long user, Folder tree) {
		setUser(user);
		setFolder(tree);
	}

	public HtmlFolderDeleteAction(Long user, Folder parent, Folder tree) {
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
		this.tree = tree;
	}

	public Folder getFolder() {
		return tree;
	}
	
	private void setParent(Folder parent){
		this.parent = parent;
	}
	
	public Folder getParent(){
		return this.parent;
	}

	public HtmlFolderListGetAction getOldCollection() {
		// Names the parent's list, not the deleted folder's own. A null parent maps to the
		// no-parent list request, which equals HtmlFolderListGetAction(user).
		Long parentId = (getParent() == null) ? null : getParent().getId();
		return new HtmlFolderListGetAction(getUser(), parentId);
	}
	
	/**
	 * Undo creates the same folder again under the same parent. HtmlFolderNewAction.getRollback
	 * returns a delete built from the same three values, so the two actions round-trip.
	 */
	public HtmlFolderNewAction getRollback() {
		return new HtmlFolderNewAction(getUser(), getParent(), getFolder());
	}
	
	public Entity getElement() {
		return getFolder();
	}	
}
