/*
 * Describes a request for the workpackages one user sees in one project, dispatched under the
 * handler key "workpackage/list" and answered with an Array of Workpackage. It is cacheable, and
 * its equality and hash depend only on the user and project ids, so repeated requests for the same
 * pair match one another.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Workpackage;

/**
 * Returns the workpackages of the project for the user.
 * 
 */
@Handler("workpackage/list")
public final class WorkpackageListGetAction implements Action<Array<Workpackage>>, Cacheable {

	private static final long serialVersionUID = -5072358836125974966L;

	private Long user;
	private Long project;

	public WorkpackageListGetAction() {
	}

	public WorkpackageListGetAction(Long user, Long project) {
		this.setUser(user);
		this.setProject(project);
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

	/**
	 * Age limit given to the cache: 1000 × 60 × 3 = 180000 milliseconds.
	 */
	@Override
	public long getMaxAge() {
		// Update every 3 minutes
		return 1000l * 60l * 3l;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof WorkpackageListGetAction) {
			WorkpackageListGetAction action = (WorkpackageListGetAction) obj;
			// Both this request's user and its project must be set, since equals is called on them
			// directly.
			if (this.getUser().equals(action.getUser()) && this.getProject().equals(action.getProject())) {
				return true;
			} else
				return false;
		} else
			return false;
	}

	@Override
	public int hashCode() {
		// XOR of the two hashes gives equal requests equal hashes; for example user 5 and project
		// 5 give 5 ^ 5 = 0.
		return this.getUser().hashCode() ^ this.getProject().hashCode();
	}
}
