package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Project;

/**
 * Updates the specified project.
 * 
 */
@Handler("project/update")
public final class ProjectUpdateAction implements Action<Empty> {
	/** Serialization ID */
	private static final long serialVersionUID = -8978468651844047727L;
	/** The user ID */
	private Long user;
	/** The project to save */
	private Project project;

	/**
	 * Empty constructor
	 */
	public ProjectUpdateAction() {
	}

	/**
	 * Constructs the project
	 * 
	 * @param user
	 *            the user's id
	 * @param project
	 *            the project to save
	 */
	public ProjectUpdateAction(Long user, Project project) {
		// Not an Insertion or a Deletion, so it names no list to refresh. The result type is
		// Empty.
		setUser(user);
		// The project is held as passed in, and the private setters keep it fixed after
		// construction.
		setProject(project);
	}

	/** Sets the user ID */
	private void setUser(Long user) {
		this.user = user;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.rennevia.activ8.client.action.Action#getUser()
	 */
	@Override
	public Long getUser() {
		return user;
	}

	/**
	 * Sets the project
	 * 
	 * @param project
	 *            the project to save
	 */
	private void setProject(Project project) {
		this.project = project;
	}

	/**
	 * Returns the project to be changed
	 * 
	 * @return the project to be changed
	 */
	public Project getProject() {
		return project;
	}
}
