/*
 * Requests the folders under a tree id for a user id, and expects an Array of Folder back; a null
 * tree is a valid value of its own. It is Cacheable with a max age of 300000 (5 * 60 * 1000L). Its
 * equals and hashCode use user plus tree, so the keys built by the folder new and delete actions
 * match it.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Folder;

@Handler("webservice/folder/list")
public final class WebserviceFolderListGetAction implements Action<Array<Folder>>, Cacheable {

	private static final long serialVersionUID = 106357380727640763L;

	private Long user;
	private Long tree = null;

	public WebserviceFolderListGetAction() {}
	
	public WebserviceFolderListGetAction(Long user) {
		setUser(user);
	}
	
	public WebserviceFolderListGetAction(Long user, Long tree) {
		setUser(user);
		setTree(tree);
	}

	private void setUser(Long user) {
		this.user = user;
	}

	@Override
	public Long getUser() {
		return user;
	}

	private void setTree(Long tree) {
		this.tree = tree;
	}
	
	public Long getTree() {
		return this.tree;
	}
	
	@Override
	public long getMaxAge() {
		return 5 * 60 * 1000L;
	}

	@Override
	public int hashCode() {
		// Example: user 7 with tree 5 hashes to 7 ^ 5 = 2, and with a null tree it hashes to 7.
		int hash = getUser().hashCode();
		if(getTree() != null) {
			hash ^= getTree().hashCode();
		}
		return hash;
	}
	
	@Override
	public boolean equals(Object obj) {
		if(obj instanceof WebserviceFolderListGetAction) {
			WebserviceFolderListGetAction action = (WebserviceFolderListGetAction) obj;
			// The user must be non-null. A null tree equals only another null tree.
			if(getUser().equals(action.getUser()) && 
				(getTree() != null ? getTree().equals(action.getTree()) : action.getTree() == null)) {
				return true;
			} else {
				return false;
			}
		}
		return false;
	}
	
}
