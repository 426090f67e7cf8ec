/*
 * Deletes a workflow for a user and returns Empty. As a Deletion it names the user's workflow list
 * as the changed collection and the workflow as the removed element.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.Workflow;

/**
 * Delete a workflow from the server.
 */
public final class WorkflowRemoveAction implements Action <Empty>, Deletion<WorkflowListGetAction> {

  private static final long serialVersionUID = 6874644793422562359L;
  
  private Long user;
  
  private Workflow workflow;

  public WorkflowRemoveAction() {
    // Default constructor.
  }

  public WorkflowRemoveAction(
      Long user,
      Workflow workflow) {
    setUser (user);
    setWorkflow (workflow);
  }
  
  private void setUser(Long element) {
    user = element;
  }
  
  public Long getUser() {
    return user;
  }

  private void setWorkflow(Workflow workflow) {
    this.workflow = workflow;
  }
  
  public Workflow getWorkflow() {
    return workflow;
  }  

  @Override
  public WorkflowListGetAction getOldCollection() {
    // Equal to the list request that WorkflowNewAction.getNewCollection builds for the same user,
    // since list requests compare by user alone.
    return new WorkflowListGetAction (getUser());
  }

  @Override
  public Entity getElement() {
    return getWorkflow();
  }
}
