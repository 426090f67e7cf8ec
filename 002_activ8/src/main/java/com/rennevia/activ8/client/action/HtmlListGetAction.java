package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Html;

/**
 * Class: HtmlListGetAction
 * 
 * Description: The HtmlListGetAction represents an 
 * Activ8 HTTP Request to get the HTML List of a Folder. 
 * 
 * Package: com.rennevia.activ8.client.action
 * Imported Classes: Array - A generic collection class
 * Html - An abstract persistence class
 * 
 * Class Variables: long serialVersionUID - Serializable
 * Long user - The user ID. 
 * Long folder - The HTML Folder ID. 
 * 
 * Class Methods: () - Null Constructor 
 * (user) - Default Constructor 
 * (user, treeId) - HTML Folder Constructor
 * getUser() - user getter 
 * setUser(user) - user setter 
 * getFolder() - folder getter 
 * setFolder(Long tree) - folder setter
 * getMaxAge - A cache manager
 * equals() - equality test
 * hashCode - Unique hash code. 
 */

@Handler("html/list")
public final class HtmlListGetAction implements Action<Array<Html>>, Cacheable { 

	@SuppressWarnings("compatibility:9130453298473001536")
   private static final long serialVersionUID = 8262550538930996963L;

	private Long user;
	/**
	 * Null means no folder is given. equals and hashCode keep this apart from every folder ID.
	 */
	private Long folder = null;
	
	public HtmlListGetAction() {}	
    
   
	public HtmlListGetAction(Long user) {
		setUser(user);
	}

	public HtmlListGetAction(Long user, Long treeId) {
		setUser(user);
		setFolder(treeId);
	}
	
	
	private void setUser(Long user) {
		this.user = user;
	}

	public Long getUser() {
		return user;
	}
	
	private void setFolder(Long tree) {
		this.folder = tree;
	}

	public Long getFolder() {
		return this.folder;
	}
	
	/**
	 * Same age as the folder list (300000), and longer than the patient lists (60000).
	 */
	public long getMaxAge() {
		return 300000;
	}

	/**
	 * The user must match, and the folder must match, with null equal only to null. Add and remove
	 * actions rely on this to name the list they change.
	 */
	public boolean equals(Object obj) {
		if (obj instanceof HtmlListGetAction) {
			HtmlListGetAction action = (HtmlListGetAction) obj;
			if (getUser().equals(action.getUser())) {
				if (getFolder() != null ? getFolder().equals(action.getFolder()) : action.getFolder() == null)
					return true;
			} 
		}
		return false;
	}
	
	/**
	 * The folder is mixed in only when it is set. User 4 with folder 1 hashes to 4 ^ 1 = 5, while
	 * user 4 with no folder hashes to 4.
	 */
	public int hashCode() {
		int hash = getUser().hashCode();
		if (getFolder() != null) {
			hash ^= getFolder().hashCode();
		}
		return hash;
	}
}
