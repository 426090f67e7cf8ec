package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Contact;
import com.rennevia.activ8.client.entity.Project;

/**
 * Gets the contacts a project is shared with.
 * 
 */
@Handler("project/shares")
public final class ProjectShareListGetAction implements Action<Array<Contact>>, Cacheable {
	/** Serialization version */
	private static final long serialVersionUID = -4630765943182940494L;
	/** User ID */
	private Long user;
	/** The project to get shares for */
	private Project project;

	/** Empty constructor */
	public ProjectShareListGetAction() {
	}

	/**
	 * Constructor that sets the parameters.
	 * 
	 * @param uid
	 *            the user ID
	 * @param project
	 *            the project to get shares for
	 */
	public ProjectShareListGetAction(Long uid, Project project) {
		setUser(uid);
		setProject(project);
	}

	/**
	 * Sets the user ID
	 * 
	 * @param user
	 *            the user ID
	 */
	public void setUser(Long user) {
		// This setter is public, unlike in the other actions. Changing user or project after the
		// action is used as a hash key changes its hash.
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
	 * Sets the desired project
	 * 
	 * @param project
	 *            the desired project
	 */
	public void setProject(Project project) {
		this.project = project;
	}

	/**
	 * Gets the desired project
	 * 
	 * @return the desired project
	 */
	public Project getProject() {
		return project;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.rennevia.activ8.client.action.Cacheable#getMaxAge()
	 */
	@Override
	public long getMaxAge() {
		// 300000 is 5 × 60 × 1000, five minutes as milliseconds.
		return 300000L;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof ProjectShareListGetAction) {
			ProjectShareListGetAction action = (ProjectShareListGetAction) obj;
			// User and project must be non-null, or this throws NullPointerException.
			return getUser().equals(action.getUser()) && getProject().equals(action.getProject());
		}
		return false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// XOR of the two hashes keeps equal actions hashing alike.
		return getUser().hashCode() ^ getProject().hashCode();
	}
}
