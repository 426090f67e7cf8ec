/*
 * Describes a cacheable request for the content of one workflow for a user, with a five-minute max
 * age. The user and workflow together form its key: equals compares both and hashCode XORs their
 * hashes, so requests for the same user and workflow are equal.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Workflow;
import com.rennevia.activ8.client.entity.WorkflowContent;

/**
 * Get user workflow content.
 */
public final class WorkflowContentGetAction implements Action <WorkflowContent>, Cacheable {

  private static final long serialVersionUID = -8228279792996503854L;
  private Long user;
  
  private Workflow workflow;

  public WorkflowContentGetAction() {
    // Default constructor.
  }

  public WorkflowContentGetAction(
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
  public long getMaxAge() {
    // 5 minutes
    return 300000L;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof WorkflowContentGetAction) {
      WorkflowContentGetAction action = (WorkflowContentGetAction) obj;
      // Both getters of this object must return non-null values or a NullPointerException is
      // thrown; matching the workflow relies on Workflow.equals.
      return getUser().equals(action.getUser()) && getWorkflow().equals(action.getWorkflow());
    }
    return false;
  }
  
  @Override
  public int hashCode() {
    return getUser().hashCode() ^ getWorkflow().hashCode(); 
  }
}
