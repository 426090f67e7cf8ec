/*
 * Creates a process for an existing workflow, supplying input values keyed by workflow node input,
 * and expects the new WorkflowProcess back. As an Insertion it names the process list for the same
 * user and workflow as the collection that grows. All setters are public.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.Workflow;
import com.rennevia.activ8.client.entity.WorkflowNodeInput;
import com.rennevia.activ8.client.entity.WorkflowProcess;

import java.util.Map;

/**
 * Create a workflow process on the server and attach to an existing workflow
 */
public final class WorkflowProcessNewAction implements Action <WorkflowProcess>, Insertion<WorkflowProcessListGetAction> {

  private static final long serialVersionUID = -4617657964166810884L;

  private Long user;

  private Workflow workflow;

  /**
   * Maps each node input to the Entity supplied for it; stored as given, without copying.
   */
  private Map<WorkflowNodeInput, Entity> values;

  public WorkflowProcessNewAction() {
    // Default constructor.
  }

  public WorkflowProcessNewAction(
      Long user,
      Workflow workflow,
      Map<WorkflowNodeInput, Entity> values) {
    setUser (user);
    setWorkflow (workflow);
    setValues (values);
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
  public WorkflowProcessListGetAction getNewCollection() {
    // Same key that a WorkflowProcessDeleteAction for this user and workflow returns from
    // getOldCollection.
    return new WorkflowProcessListGetAction(getUser(), getWorkflow());
  }

  @Override
  public Entity getElement() {
    // Reports the parent workflow as the element.
    return getWorkflow();
  }

  /**
   * @param values the values to set
   */
  public void setValues(Map<WorkflowNodeInput, Entity> values) {
    this.values = values;
  }

  /**
   * @return the values
   */
  public Map<WorkflowNodeInput, Entity> getValues() {
    return values;
  }
}
