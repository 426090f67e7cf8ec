package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Contact;
import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.Project;

/**
 * Shares a project with a contact.
 * 
 */
@Handler("project/share")
public final class ProjectShareAction implements Action<Empty>, Insertion<ProjectShareListGetAction> {
	/** Serialization version */
	private static final long serialVersionUID = -8932259099109427824L;
	/** User ID */
	private Long user;
	/** The project to share with a contact */
	private Project project;
	/** The contact to share with */
	private Contact contact;

	/** Empty constructor */
	public ProjectShareAction() {
	}

	/**
	 * Constructor that sets the parameters
	 * 
	 * @param user
	 *            the user's id
	 * @param project
	 *            the project to share with the user
	 * @param contact
	 *            the contact to share with the project
	 */
	public ProjectShareAction(Long user, Project project, Contact contact) {
		// All three fields are fixed once built, since their setters are private.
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
	 * Returns a get action for listing the contacts the project is shared with
	 * to refresh the list
	 * 
	 * @return a get action for listing the contacts the project is shared with
	 */
	@Override
	public ProjectShareListGetAction getNewCollection() {
		// Built from the same user and project, so this equals any share list action loaded
		// earlier for that project. ProjectShareListGetAction compares only those two fields.
		return new ProjectShareListGetAction(getUser(), getProject());
	}

	/**
	 * Returns the contact the project is shared with
	 * 
	 * @return the contact the project is shared with
	 */
	@Override
	public Entity getElement() {
		return getContact();
	}
}
