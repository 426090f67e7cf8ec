/*
 * Deletes one process of a workflow for a user and expects a WorkflowProcess back. As a Deletion
 * it names the affected collection as the process list for the same user and workflow, and the
 * removed element as the process. Setters are public, so values may be filled in after the default
 * constructor.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.Workflow;
import com.rennevia.activ8.client.entity.WorkflowProcess;

/**
 * Delete a workflow process of a workflow.
 */
public final class WorkflowProcessDeleteAction implements Action <WorkflowProcess>, Deletion<WorkflowProcessListGetAction> {

  private static final long serialVersionUID = -4617657964166810884L;

  private Long user;

  private Workflow workflow;

  private WorkflowProcess process;

  public WorkflowProcessDeleteAction() {
    // Default constructor.
  }

  public WorkflowProcessDeleteAction(
      Long user,
      Workflow workflow,
      WorkflowProcess process) {
    setUser (user);
    setWorkflow (workflow);
    setProcess (process);
  }

  public void setUser(Long element) {
    user = element;
  }


  public Long getUser() {
    return user;
  }

  public void setWorkflow(Workflow workflow) {
    this.workflow = workflow;
  }

  public Workflow getWorkflow() {
    return workflow;
  }  

  @Override
  public WorkflowProcessListGetAction getOldCollection() {
    // Yields a request equal to any WorkflowProcessListGetAction for the same user and workflow,
    // since that class compares exactly those two.
    return new WorkflowProcessListGetAction (getUser(), getWorkflow());
  }

  @Override
  public Entity getElement() {
    return getProcess();
  }


  /**
   * @param process the process to set
   */
  public void setProcess(WorkflowProcess process) {
    this.process = process;
  }

  /**
   * @return the process
   */
  public WorkflowProcess getProcess() {
    return process;
  }
}
