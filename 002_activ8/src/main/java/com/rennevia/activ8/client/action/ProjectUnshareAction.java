package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Contact;
import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.Project;

/**
 * Removes a share of a project with a contact.
 * 
 */
@Handler("project/unshare")
public final class ProjectUnshareAction implements Action<Empty>, Deletion<ProjectShareListGetAction> {
	/** Serialization version */
	private static final long serialVersionUID = -8932259099109427824L;
	/** User ID */
	private Long user;
	/** The contact to unshare with */
	private Contact contact;
	/** The project to unshare the contact with */
	private Project project;

	/** Empty constructor */
	public ProjectUnshareAction() {
	}

	/**
	 * Constructor that sets the parameters
	 * 
	 * @param user
	 *            the user's id
	 * @param project
	 *            the project to unshare with contact
	 * @param contact
	 *            the contact to unshare with the project
	 */
	public ProjectUnshareAction(Long user, Project project, Contact contact) {
		// Set once here; the private setters keep all three fields fixed afterwards.
		setUser(user);
		setProject(project);
		setContact(contact);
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
	 * Sets the contact sharing with
	 * 
	 * @param contact
	 *            the contact sharing with
	 */
	private void setContact(Contact contact) {
		this.contact = contact;
	}

	/**
	 * Returns the contact sharing with
	 * 
	 * @return the contact sharing with
	 */
	public Contact getContact() {
		return contact;
	}

	/**
	 * Sets the project.
	 * 
	 * @param project
	 *            the project sharing.
	 */
	private void setProject(Project project) {
		this.project = project;
	}

	/**
	 * Gets the project sharing.
	 * 
	 * @return the project sharing.
	 */
	public Project getProject() {
		return project;
	}

	/**
	 * Returns a get action for list sharing the project to refresh the list
	 * 
	 * @return a get action for list sharing the project
	 */
	@Override
	public ProjectShareListGetAction getOldCollection() {
		// Matches the list action built by ProjectShareAction for the same user and project, so
		// sharing and unsharing reach one share list.
		return new ProjectShareListGetAction(getUser(), getProject());
	}

	/**
	 * Returns the contact the project is unshared with
	 * 
	 * @return the contact the project is unshared with
	 */
	@Override
	public Entity getElement() {
		return getContact();
	}
}
