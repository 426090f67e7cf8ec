package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.Project;

/**
 * Removes a project from the current list.
 * 
 */
public final class ProjectRemoveAction implements Action<Empty>, Deletion<ProjectListGetAction> {
	/** Serialization ID */
	private static final long serialVersionUID = -8978468651844047727L;
	/** The user ID */
	private Long user;
	/** The project to remove */
	private Project project;

	/**
	 * Empty constructor
	 */
	public ProjectRemoveAction() {
	}

	/**
	 * Constructs the project
	 * 
	 * @param user
	 *            the user's id
	 * @param project
	 *            the project to remove
	 */
	public ProjectRemoveAction(Long user, Project project) {
		setUser(user);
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
	 *            the project to remove
	 */
	private void setProject(Project project) {
		this.project = project;
	}

	/**
	 * Returns the project to be removed
	 * 
	 * @return the project to be removed
	 */
	public Project getProject() {
		return project;
	}

	/**
	 * Returns an action to refresh the old collection
	 * 
	 * @return a refresh action for the old collection
	 */
	@Override
	public ProjectListGetAction getOldCollection() {
		// Built from the user alone, the same way ProjectNewAction builds its list. Insertions and
		// deletions therefore aim at one list per user.
		return new ProjectListGetAction(getUser());
	}

	/**
	 * Returns the old element.
	 * 
	 * @return the old element
	 */
	@Override
	public Entity getElement() {
		// The removed element is the project, taken out of that user's list.
		return getProject();
	}

}
