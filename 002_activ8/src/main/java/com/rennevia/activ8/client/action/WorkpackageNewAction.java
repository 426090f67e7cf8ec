/*
 * Describes a request, dispatched under "workpackage/new", to create a workpackage in a project
 * for a user and return the stored Workpackage. Through Insertion it names the list request whose
 * result the new element belongs to, and through getElement it exposes that element.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.Project;
import com.rennevia.activ8.client.entity.Workpackage;

@Handler("workpackage/new")
public final class WorkpackageNewAction implements Action<Workpackage>, Insertion<WorkpackageListGetAction>, Persist<Workpackage> {

	private static final long serialVersionUID = -8978468651844047727L;

	private Long user;
	private Project project;
	private Workpackage workpackage;

	public WorkpackageNewAction() {
	}

	public WorkpackageNewAction(Long user, Project project, Workpackage workpackage) {
		this.setUser(user);
		this.setProject(project);
		this.setWorkpackage(workpackage);
	}

	private void setUser(Long user) {
		this.user = user;
	}

	@Override
	public Long getUser() {
		return this.user;
	}

	private void setProject(Project project) {
		this.project = project;
	}

	public Project getProject() {
		return this.project;
	}

	public void setWorkpackage(Workpackage workpackage) {
		this.workpackage = workpackage;
	}

	public Workpackage getWorkpackage() {
		return this.workpackage;
	}

	@Override
	public WorkpackageListGetAction getNewCollection() {
		return new WorkpackageListGetAction(this.getUser(), this.getProject().getId());
	}

	@Override
	public Entity getElement() {
		return this.getWorkpackage();
	}

}
