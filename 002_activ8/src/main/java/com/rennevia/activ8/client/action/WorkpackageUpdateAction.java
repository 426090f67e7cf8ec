/*
 * Describes a request to save changes to a workpackage of a project for a user, answered with
 * Empty. It holds the same three values as the removal request and has no Handler annotation.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Workpackage;

public final class WorkpackageUpdateAction implements Action<Empty> {

	private static final long serialVersionUID = -8978468651844047727L;

	private Long user;
	private Long project;
	private Workpackage workpackage;

	public WorkpackageUpdateAction() {
	}

	/**
	 * The setters are private, so the user, project id and workpackage can be given only here and
	 * stay fixed afterwards.
	 */
	public WorkpackageUpdateAction(Long user, Long project, Workpackage workpackage) {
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

	private void setWorkpackage(Workpackage workpackage) {
		this.workpackage = workpackage;
	}

	public Workpackage getWorkpackage() {
		return this.workpackage;
	}

	private void setProject(Long project) {
		this.project = project;
	}

	public Long getProject() {
		return this.project;
	}
}
