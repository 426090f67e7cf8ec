package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Folder;

/**
 * Class: HtmlFolderListGetAction
 * 
 * Description: The HtmlFolderListGetAction represents an 
 * Activ8 HTTP Request to get an Html Folder List.
 * 
 * Package: com.rennevia.activ8.client.action 
 * Imported Classes: Array - A generic collection class
 * Folder - An abstract classification context class 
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
 * setFolder(Long tree) - folder setter.  
 * getMaxAge - A cache manager. 
 * hashCode - Unique hash code. 
 * equals() - equality test.
 */

@Handler("html/folder/list")
public class HtmlFolderListGetAction implements Action<Array<Folder>>, Cacheable { 

	@SuppressWarnings("compatibility:8305607530947029066")
   private static final long serialVersionUID = 7035114502811452088L;
   
	private Long user;
	/**
	 * Null means the list of folders with no parent. It is a key distinct from every folder ID.
	 */
	private Long folder = null;
	
	/**
	 * Leaves user and folder null. On such an instance, hashCode and equals throw
	 * NullPointerException on the user.
	 */
	public HtmlFolderListGetAction() {}	
    
   
	public HtmlFolderListGetAction(Long user) {
		setUser(user);
	}

	public HtmlFolderListGetAction(Long user, Long treeId) {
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
		return folder;
	}

	/**
	 * Same age as the HTML list (300000), and longer than the patient lists (60000).
	 */
	public long getMaxAge() {
		return 300000;
	}
	
	/**
	 * The folder is XORed in only when it is set, so a null folder hashes to the user's hash
	 * alone. This keeps hashCode in step with the null rule in equals.
	 */
	public int hashCode() {
		int hash = getUser().hashCode();
		if (getFolder() != null) {
			hash ^= getFolder().hashCode();
		}
		return hash;
	}

	public boolean equals(Object obj) {
		if (obj instanceof HtmlFolderListGetAction) {
			HtmlFolderListGetAction action = (HtmlFolderListGetAction) obj;
			if (getUser().equals(action.getUser())) {
				// Null-safe folder check: null equals only null, so the no-parent list never
				// matches a folder's list. The class is not final, so a subclass instance can also
				// pass the instanceof test.
				if (getFolder() != null ? getFolder().equals(action.getFolder()) : action.getFolder() == null)
					return true;
			}
		}
		return false;
	}	
}
