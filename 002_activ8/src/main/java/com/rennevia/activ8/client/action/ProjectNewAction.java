package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.Project;

/**
 * Adds a new project to the current list.
 * 
 */
@Handler("project/new")
public final class ProjectNewAction implements Action<Project>, Insertion<ProjectListGetAction>, Persist<Project> {
	/** Serialization ID */
	private static final long serialVersionUID = -8978468651844047727L;
	/** The user ID */
	private Long user;
	/** The project to save */
	private Project project;

	/**
	 * Empty constructor
	 */
	public ProjectNewAction() {
	}

	/**
	 * Constructs the project
	 * 
	 * @param user
	 *            the user's id
	 * @param project
	 *            the project to save
	 */
	public ProjectNewAction(Long user, Project project) {
		// The setters are private, so user and project are fixed once built.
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
	 *            the project to save
	 */
	private void setProject(Project project) {
		this.project = project;
	}

	/**
	 * Returns the project to be saved
	 * 
	 * @return the project to be saved
	 */
	public Project getProject() {
		return project;
	}

	/**
	 * Returns an action to refresh the new collection
	 * 
	 * @return a refresh action for the new collection
	 */
	@Override
	public ProjectListGetAction getNewCollection() {
		// The refresh target depends only on the user. Every project a user creates therefore
		// points at that user's project list action.
		return new ProjectListGetAction(getUser());
	}

	/**
	 * Returns the new element.
	 * 
	 * @return the new element
	 */
	@Override
	public Entity getElement() {
		// The project itself is the element inserted into that list.
		return getProject();
	}

}
