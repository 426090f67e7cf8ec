/*
 * Describes a request to remove a workpackage from a project on behalf of a user, answered with
 * Empty. Unlike the creation request, it has no Handler annotation and is not Cacheable.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Workpackage;

public final class WorkpackageRemoveAction implements Action<Empty> {

	private static final long serialVersionUID = 1338486598420646906L;

	private Long user;
	private Long project;
	private Workpackage workpackage;

	public WorkpackageRemoveAction() {
	}

	/**
	 * The setters are private, so values can be given only here; the no-argument constructor
	 * leaves all three null.
	 */
	public WorkpackageRemoveAction(Long user, Long project, Workpackage workpackage) {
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

	private void setProject(Long project) {
		this.project = project;
	}

	public Long getProject() {
		return this.project;
	}

	private void setWorkpackage(Workpackage workpackage) {
		this.workpackage = workpackage;
	}

	public Workpackage getWorkpackage() {
		return this.workpackage;
	}

}
