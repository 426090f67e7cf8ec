/*
 * Describes a cacheable request for a user's workflow list with a five-minute max age, keyed by
 * the user alone. WorkflowNewAction and WorkflowRemoveAction build instances of it to name the
 * list they change.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Workflow;

/**
 * Get user workflow list.
 */
public final class WorkflowListGetAction implements Action <Array<Workflow>>, Cacheable {

  private static final long serialVersionUID = 3260331034863335950L;
  
  private Long user;

  public WorkflowListGetAction() {
    // Default constructor.
  }

  public WorkflowListGetAction(
      Long user) { 
    setUser (user);
  }

  private void setUser(Long element) {
    user = element;
  }
  
  public Long getUser() {
    return user;
  }
  
  @Override
  public long getMaxAge() {
    // 5 minutes
    return 300000L;
  }

  @Override
  public int hashCode() {
    // The user must be non-null; because the key is only the user, all list requests for one user
    // are equal.
    return getUser().hashCode(); 
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof WorkflowListGetAction) {
      WorkflowListGetAction action = (WorkflowListGetAction) obj;
      return getUser().equals(action.getUser());
    }
    return false;
  }
}
