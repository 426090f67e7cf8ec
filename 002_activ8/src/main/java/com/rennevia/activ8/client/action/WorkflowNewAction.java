/*
 * Saves a workflow for a user, optionally with an attached document, and expects the saved
 * Workflow back. Besides Action it serves as a Persist of the workflow and as an Insertion whose
 * affected collection is the user's workflow list; the inserted element is the workflow itself.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Document;
import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.Workflow;

/**
 * Save a workflow to the server.
 */
public final class WorkflowNewAction implements Action <Workflow>, Persist<Workflow>, Insertion<WorkflowListGetAction> {

  private static final long serialVersionUID = 8563183776845719582L;

  private Long user;

  private Workflow workflow;

  /**
   * Remains null when the two-argument constructor is used.
   */
  private Document document;

  public WorkflowNewAction() {
    // Default constructor.
  }

  public WorkflowNewAction(
      Long user,
      Workflow workflow) {
    setUser (user);
    setWorkflow (workflow);
  }

  public WorkflowNewAction(
      Long user,
      Workflow workflow,
      Document document) {
    setUser (user);
    setWorkflow (workflow);
    setDocument (document);
  }

  private void setWorkflow(Workflow workflow) {
    this.workflow = workflow;
  }

  public Workflow getWorkflow() {
    return workflow;
  }  

  private void setUser(Long element) {
    user = element;
  }

  public Long getUser() {
    return user;
  }


  private void setDocument(Document document) {
    this.document = document;
  }

  public Document getDocument() {
    return document;
  }

  @Override
  public WorkflowListGetAction getNewCollection() {
    // Equal to any other WorkflowListGetAction for the same user, because that class compares
    // users only.
    return new WorkflowListGetAction(getUser());
  }

  @Override
  public Entity getElement() {
    return getWorkflow();
  }
}
