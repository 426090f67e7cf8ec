package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.Folder;
import com.rennevia.activ8.client.entity.Html;

/**
 * Class: HtmlRemoveAction
 * 
 * Description: The HtmlRemoveAction represents an 
 * Activ8 HTTP Request to remove an HTML element from 
 * the Activ8 library. An Empty activ8 HTTP Response 
 * is returned upon success.  
 * 
 * Package: com.rennevia.activ8.client.action
 * Imported Classes: Empty - Empty Activ8 HTTP Response
 * Entity - Persistence classes
 * Folder - Activ8 Html Folder 
 * Html - Activ8 Html 
 * 
 * Class Variables: long serialVersionUID - Serializable
 * Long user - The user ID 
 * Html url - The HTML to Remove
 * Folder folder - The parent Folder of the HTML 
 * 
 * Class Methods: () - Null Constructor 
 * (user, url) - Default Constructor
 * (user, folder, url) - HTML Constructor
 * getUser() - User getter 
 * setUser(user) - user setter
 * getHTML() - Html Url getter 
 * setUrl(url) - Html Url setter  
 * getFolder() - Folder folder getter 
 * setFolder(tree) - Folder folder setter
 * getRollback() - return the rollback HtmlAddAction 
 * getOldCollection() - return old HtmlListGetAction
 * getElement() - element getter 
 */
@Handler("html/remove")
public final class HtmlRemoveAction implements Action<Empty>, Undoable<HtmlAddAction>, Deletion<HtmlListGetAction> {

	@SuppressWarnings("compatibility:-1978712365681877725")
   private static final long serialVersionUID = 1216734815387954949L;
   
	private Long user;
	
	private Html url;
	
	/**
	 * Null when no parent folder is given. The two-argument constructor leaves it null.
	 */
	private Folder folder = null;
	
	public HtmlRemoveAction() {}
    
	public HtmlRemoveAction(Long user, Html url) {
		setUser(user);
		setUrl(url);
	}
	
	public HtmlRemoveAction(Long user, Folder folder,Html url) {
		setUser(user);
		setFolder(folder);
		setUrl(url);
	}

	private void setUser(Long user) {
		this.user = user;
	}

	public Long getUser() {
		return user;
	}

	/**
	 * Named setUrl, not setHTML as in HtmlAddAction. Both store the Html object.
	 */
	private void setUrl(Html url) {
		this.url = url;
	}

	public Html getHTML() {
		return url;
	}
	
	private void setFolder(Folder tree) {
		this.folder = tree;
	}

	public Folder getFolder() {
		return this.folder;
	}

	/**
	 * Undo adds the same HTML back into the same folder. HtmlAddAction.getRollback returns a
	 * removal built from the same values, so the two actions round-trip.
	 */
	public HtmlAddAction getRollback() {
		return new HtmlAddAction(getUser(), getFolder(), getHTML());
	}

	public HtmlListGetAction getOldCollection() {
		// A null folder maps to the request with no folder, which equals HtmlListGetAction(user).
		// Otherwise the folder's ID picks the list the item left.
		Long folderId = (getFolder() == null) ? null : getFolder().getId();
		return new HtmlListGetAction(getUser(), folderId);
	}
	
	public Entity getElement(){
		return getHTML();
	}
}
