package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Contact;
import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.Paper;

/**
 * Removes a share of a paper with a contact.
 * 
 */
public final class PaperUnshareAction implements Action<Empty>, Deletion<PaperShareListGetAction> {
	/** Serialization version */
	private static final long serialVersionUID = -8932259099109427824L;
	/** User ID */
	private Long user;
	/** The paper to unshare */
	private Paper paper;
	/** The contact to unshare with */
	private Contact contact;

	/** Empty constructor */
	public PaperUnshareAction() {
	}

	/**
	 * Constructor that sets the parameters
	 * 
	 * @param user
	 *            the user's id
	 * @param paper
	 *            the paper to unshare with the user
	 * @param contact
	 *            the contact to unshare with the paper
	 */
	public PaperUnshareAction(Long user, Paper paper, Contact contact) {
		// All three fields are set once here, and their private setters keep them fixed
		// afterwards.
		setUser(user);
		setPaper(paper);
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
	 * Sets the paper
	 * 
	 * @param paper
	 *            the paper
	 */
	private void setPaper(Paper paper) {
		this.paper = paper;
	}

	/**
	 * Returns the paper
	 * 
	 * @return the paper
	 */
	public Paper getPaper() {
		return paper;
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
	 * Returns a get action for list sharing the paper to refresh the list
	 * 
	 * @return a get action for list sharing the paper
	 */
	@Override
	public PaperShareListGetAction getOldCollection() {
		// This is built from the same user and paper, so it equals any share list action loaded
		// earlier for that paper. PaperShareListGetAction compares only those two fields; the
		// contact plays no part.
		return new PaperShareListGetAction(getUser(), getPaper());
	}

	/**
	 * Returns the contact the paper is unshared with
	 * 
	 * @return the contact the paper is unshared with
	 */
	@Override
	public Entity getElement() {
		// The removed element is the contact, which matches the Array<Contact> type of the share
		// list.
		return getContact();
	}
}
