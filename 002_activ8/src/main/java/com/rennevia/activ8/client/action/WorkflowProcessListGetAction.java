/*
 * Describes a cacheable request for the processes of one workflow for a user, with a five-minute
 * max age. Equality and hashing use the user and workflow together; WorkflowProcessNewAction and
 * WorkflowProcessDeleteAction build instances of it to name the list they change.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Workflow;
import com.rennevia.activ8.client.entity.WorkflowProcess;

/**
 * Get user workflow process list.
 */
public final class WorkflowProcessListGetAction implements Action <Array<WorkflowProcess>>, Cacheable {

  private static final long serialVersionUID = 6423977407700199820L;

  private Long user;

  private Workflow workflow;

  public WorkflowProcessListGetAction() {
    // Default constructor.
  }

  public WorkflowProcessListGetAction(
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
    if (obj instanceof WorkflowProcessListGetAction) {
      WorkflowProcessListGetAction action = (WorkflowProcessListGetAction) obj;
      // Both fields of this object must be non-null or a NullPointerException is thrown.
      return getUser().equals(action.getUser()) && getWorkflow().equals(action.getWorkflow());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Combines the same two fields that equals compares, so equal requests always hash alike.
    return getUser().hashCode() ^ getWorkflow().hashCode(); 
  }
}
