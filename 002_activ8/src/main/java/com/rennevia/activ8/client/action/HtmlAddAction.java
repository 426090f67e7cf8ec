package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.Folder;
import com.rennevia.activ8.client.entity.Html;

/**
 * Class: HtmlAddAction
 * 
 * Description: The HtmlAddAction represents an Activ8 HTTP 
 * Request to add a new Html element to the Activ8 library.
 * 
 * Package: com.rennevia.activ8.client.action
 * Imported Classes: Entity - Activ8 Entity
 * Folder - Activ8 Folder 
 * Html - Activ8 Html 
 * 
 * Class Variables: long serialVersionUID - Serializable
 * Long user - The user ID. 
 * Html url - The HTML to add 
 * Folder tree - The HTML parent folder
 * 
 * Class Methods: () - Null Constructor
 * (user, url) - Default Constructor
 * (user, tree, url) - Folder Constructor
 * getUser() - user getter
 * setUser(user) - user setter
 * getHTML() - Html url getter
 * setHTML(url) - Html url setter
 * getFolder() - Folder tree getter
 * setFolder() - Folder tree setter
 * getRollback() - return the rollback HtmlRemoveAction
 * getNewCollection() - return the new HtmlListGetAction
 * getElement() - element getter 
 */

@Handler("html/add")
public final class HtmlAddAction implements Action<Html>, Undoable<HtmlRemoveAction>, Insertion<HtmlListGetAction> {
	@SuppressWarnings("compatibility:-1950037646669623494")
	private static final long serialVersionUID = 4326454408196042542L;

	private Long user;

	private Html url;

	/**
	 * Null means no parent folder is given. The two-argument constructor leaves it null.
	 */
	private Folder tree = null;

	public HtmlAddAction() {
	}

	public HtmlAddAction(Long user, Html url) {
		setUser(user);
		setHTML(url);
	}

	public HtmlAddAction(Long user, Folder tree, Html url) {
		setUser(user);
		setFolder(tree);
		setHTML(url);
	}

	private void setUser(Long user) {
		this.user = user;
	}

	public Long getUser() {
		return user;
	}

	private void setHTML(Html url) {
		this.url = url;
	}

	public Html getHTML() {
		return url;
	}

	private void setFolder(Folder tree) {
		this.tree = tree;
	}

	public Folder getFolder() {
		return tree;
	}

	/**
	 * The undo step is the mirror HtmlRemoveAction, built with the same user, folder and HTML.
	 * HtmlRemoveAction.getRollback builds this class back from the same three values.
	 */
	public HtmlRemoveAction getRollback() {
		return new HtmlRemoveAction(getUser(), getFolder(), getHTML());
	}

	public HtmlListGetAction getNewCollection() {
		// A null folder gives a null folder ID. HtmlListGetAction treats that as equal to one
		// built with only the user, so adding without a folder refreshes that same list.
		Long folderId = (getFolder() == null) ? null : getFolder().getId();
		return new HtmlListGetAction(getUser(), folderId);
	}

	public Entity getElement() {
		return getHTML();
	}
}
