/*
 * Describes a cacheable request for a user's webservice list, optionally limited to one folder,
 * handled under "webservice/list". Its equals and hashCode treat user plus folder as the key, so
 * two requests for the same list compare equal.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Webservice;

/**
 * Retrieves user webservices, optionally within a folder.
 */
@Handler("webservice/list")
public final class WebserviceListGetAction implements Action <Array<Webservice>>, Cacheable {

  private static final long serialVersionUID = 2309357483074625600L;
  private Long user;
  
  /**
   * Stays null when the one-argument constructor is used, meaning no folder filter.
   */
  private Long folder = null;

  public WebserviceListGetAction() {
    // Default constructor.
  }

  public WebserviceListGetAction(
      Long user) { 
    setUser (user);
  }

  public WebserviceListGetAction(
      Long user,
      Long tree) {
    setUser (user);
    setFolder(tree); 
  }

  private void setUser(Long element) {
    user = element;
  }
  
  public Long getUser() {
    return user;
  }

  private void setFolder(Long tree) {
    folder = tree;
  }

  public Long getFolder() {
    return folder;
  }

  @Override
  public long getMaxAge() {
    // 5 minutes
    return 300000L;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof WebserviceListGetAction) {
      WebserviceListGetAction action = (WebserviceListGetAction) obj;
      // The user must be non-null or this throws NullPointerException; folders match when both are
      // null or both are equal.
      return getUser().equals(action.getUser()) && (getFolder() != null ? getFolder().equals(action.getFolder()): action.getFolder() == null);
    }
    return false;
  }

  @Override
  public int hashCode() {
    int hash = getUser().hashCode(); 
    if (getFolder() != null) {
      // Example: user 5 and folder 3 give 5 ^ 3 = 6; with no folder the hash is just 5.
      hash ^= getFolder().hashCode(); 
    }
    return hash;
  }
}
