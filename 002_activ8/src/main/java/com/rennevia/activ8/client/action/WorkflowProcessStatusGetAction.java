/*
 * Asks for the current status of a workflow process for a user, returning a WorkflowProcessStatus
 * from the common entity package. It is not cacheable and does not override equals, so each
 * instance equals only itself.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.WorkflowProcess;
import com.rennevia.activ8.common.entity.WorkflowProcessStatus;

/**
 * Get workflow process status.
 */
public final class WorkflowProcessStatusGetAction implements Action <WorkflowProcessStatus> {

  private static final long serialVersionUID = 8997016423750013685L;

  private Long user;

  private WorkflowProcess process;

  public WorkflowProcessStatusGetAction() {
    // Default constructor.
  }

  public WorkflowProcessStatusGetAction(
      Long user,
      WorkflowProcess process) {
    setUser (user);
    setProcess (process);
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
}
