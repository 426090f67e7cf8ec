/*
 * Describes a cacheable request for the output of one node in a workflow process, for a user,
 * returning a generic Entity with a five-minute max age. The key is the user, the process and the
 * node together: equals compares all three and hashCode XORs their hashes.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.WorkflowNode;
import com.rennevia.activ8.client.entity.WorkflowProcess;

/**
 * Get workflow output.
 */
public final class WorkflowProcessOutputGetAction implements Action <Entity>, Cacheable {

  private static final long serialVersionUID = -7872829869468862605L;

  private Long user;

  private WorkflowProcess process;

  private WorkflowNode node;

  public WorkflowProcessOutputGetAction() {
    // Default constructor.
  }

  public WorkflowProcessOutputGetAction(
      Long user,
      WorkflowProcess process,
      WorkflowNode node) {
    setUser (user);
    setProcess (process);
    setNode (node);
  }

  private void setUser(Long element) {
    user = element;
  }

  public Long getUser() {
    return user;
  }

  private void setProcess(WorkflowProcess process) {
    this.process = process;
  }

  public WorkflowProcess getProcess() {
    return process;
  }

  private void setNode(WorkflowNode node) {
    this.node = node;
  }

  public WorkflowNode getNode() {
    return node;
  }

  @Override
  public long getMaxAge() {
    // 5 minutes
    return 300000L;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof WorkflowProcessOutputGetAction) {
      WorkflowProcessOutputGetAction action = (WorkflowProcessOutputGetAction) obj;
      // All three fields of this object must be non-null, or a NullPointerException is thrown.
      return getUser().equals(action.getUser()) && getProcess().equals(action.getProcess()) && getNode().equals(action.getNode());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Equal requests always hash equally, while different combinations may still collide and are
    // then told apart by equals.
    return getUser().hashCode() ^ getProcess().hashCode() ^ getNode().hashCode(); 
  }
}
