/*
 * Asks the "webservice/remove" handler to delete one webservice for a user, optionally naming the
 * folder it sits in. It also supplies an undo action that re-adds the same webservice to the same
 * folder, and the list request whose contents the deletion changes.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.Folder;
import com.rennevia.activ8.client.entity.Webservice;

/**
 * Deletes a Webservice from its webservice tree.
 */
@Handler("webservice/remove")
public final class WebserviceRemoveAction implements Action <Empty>, Undoable <WebserviceAddAction>, Deletion <WebserviceListGetAction> {

  private static final long serialVersionUID = -3804044004967689367L;

  private Long user;
  
  /**
   * Holds the Webservice to remove, exposed by getWebservice.
   */
  private Webservice url;
  
  private Folder folder = null;

  public WebserviceRemoveAction() {
    // Default constructor.
  }

  public WebserviceRemoveAction(
      Long user,
      Webservice url) {
    setUser (user);
    setWebservice (url);
  }

  public WebserviceRemoveAction(
      Long user,
      Folder folder,
      Webservice url) {
    setUser (user);
    setFolder (folder);
    setWebservice (url);
  }

  private void setUser(Long element) {
    user = element;
  }
  
  public Long getUser() {
    return user;
  }

  private void setWebservice(Webservice webservice) {
    url = webservice;
  }

  public Webservice getWebservice() {
    return url;
  }

  private void setFolder(Folder tree) {
    folder = tree;
  }

  public Folder getFolder() {
    return folder;
  }

  @Override
  public WebserviceAddAction getRollback() {
    // Passes the stored user, folder and webservice back unchanged, so the folder is null here
    // when the two-argument constructor was used.
    return new WebserviceAddAction (getUser(), getFolder(), getWebservice());
  }

  @Override
  public WebserviceListGetAction getOldCollection() {
    // A null folder maps to a null id, giving a request equal to WebserviceListGetAction(user) for
    // the unfiltered list.
    Long folderId = getFolder() == null ? null : getFolder().getId();
    return new WebserviceListGetAction(getUser(),  folderId);
  }

  @Override
  public Entity getElement() {
    return getWebservice();
  }
}
