/*
 * Cacheable request for a user's folders, optionally narrowed by a folder id. folder starts as
 * null and stays null when the one-argument constructor is used. equals and hashCode treat a null
 * folder as a value of its own, so the user-only request and a request with a folder are distinct.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Folder;

public class SiteFolderListGetAction implements Action<Array<Folder>>, Cacheable {
    
    private static final long serialVersionUID = 7035114502811452088L;
    
    private Long user;
    private Long folder = null;
    
    public SiteFolderListGetAction() { }
    
    public SiteFolderListGetAction(Long user) {
        setUser(user);
    }
    
    public SiteFolderListGetAction(Long user, Long folder) {
        setUser(user);
        setFolder(folder);
    }
    
    private void setUser(Long user) {
        this.user = user;
    }
    
    public Long getUser() {
        return user;
    }
    
    private void setFolder(Long folder) {
        this.folder = folder;
    }
    
    public Long getFolder() {
        return folder;
    }

    @Override
    public long getMaxAge() {
        return 300000L;
    }
    
    @Override
    public int hashCode() {
        // With a null folder the hash is the user's hash alone. For user 4 and folder 6 it is 4 ^
        // 6 = 2.
        int hash = getUser().hashCode();
        if (getFolder() != null)
            hash ^= getFolder().hashCode();
        return hash;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof SiteFolderListGetAction) {
            SiteFolderListGetAction action = (SiteFolderListGetAction) obj;
            // Null-aware folder check: two null folders match, but a null and a non-null folder do
            // not. A null user throws NullPointerException.
            if (getUser().equals(action.getUser()) &&
                (getFolder() != null ? getFolder().equals(action.getFolder()) : action.getFolder() == null)) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }
    
}
