/*
 * Command that adds an institution as a site for a user, optionally with a folder. It is both
 * Undoable and an Insertion. getRollback builds a SiteRemoveAction and getNewCollection builds a
 * SiteListGetAction, and both work out the folder id the same way, so the rollback and the
 * collection carry the same folder.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.Folder;
import com.rennevia.activ8.client.entity.Institution;

@Handler("site/add")
public final class SiteAddAction
implements Action <Empty>, Undoable <SiteRemoveAction>, Insertion <SiteListGetAction> {

    private static final long serialVersionUID = 561163474611300712L;

    private Long user;
    private Folder folder;
    private Institution site;

    public SiteAddAction() {
    }
    
    public SiteAddAction(Long user, Institution site) {
        setUser(user);
        setSite(site);
    }

    public SiteAddAction(Long user, Folder folder, Institution site) {
        setUser(user);
        setFolder(folder);
        setSite(site);
    }

    private void setUser(Long user) {
        this.user = user;
    }

    public Long getUser() {
        return user;
    }

    private void setFolder(Folder folder) {
        this.folder = folder;
    }

    public Folder getFolder() {
        return folder;
    }

    private void setSite(Institution institution) {
        this.site = institution;
    }

    public Institution getSite() {
        return site;
    }

    @Override
    public SiteListGetAction getNewCollection() {
        // The two-argument constructor leaves folder null, so in that case null is passed as the
        // folder id.
        Long folderId = getFolder() == null ? null : getFolder().getId();
        return new SiteListGetAction(getUser(), folderId);
    }

    @Override
    public Entity getElement() {
        return getSite();
    }

    @Override
    public SiteRemoveAction getRollback() {
        Long folderId = getFolder() == null ? null : getFolder().getId();
        // Carries the same user, folder id and site as this add, so the rollback names exactly
        // what was added.
        return new SiteRemoveAction(getUser(), folderId, getSite());
    }

}
