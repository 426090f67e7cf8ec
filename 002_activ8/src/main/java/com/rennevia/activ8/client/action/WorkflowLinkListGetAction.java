/*
 * Carries the id of the workflow whose links are requested; unlike the other actions it changes
 * through a public setter and defines no equals, hashCode or maximum age.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.WorkflowLink;

public class WorkflowLinkListGetAction implements Action<Array<WorkflowLink>> {

    private static final long serialVersionUID = -3799804238984857088L;

    private Long workflow;

    public void setWorkflow(final Long workflow) {
        this.workflow = workflow;
    }

    public Long getWorkflow() {
        return workflow;
    }
}
