/*
 * Describes sharing a Dataset with a Contact for a user, with an Empty result. As an Insertion,
 * getNewCollection builds a DatasetShareListGetAction from the same user and dataset, and
 * getElement returns the contact. equals and hashCode are Object's, so two share actions match
 * only when they are the same object.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Contact;
import com.rennevia.activ8.client.entity.Dataset;
import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Entity;

public class DatasetShareAction implements Action<Empty>, Insertion<DatasetShareListGetAction> {

	private static final long serialVersionUID = -8932259099109427824L;

	private Long user;
	private Dataset dataset;
	private Contact contact;

	public DatasetShareAction() {

	}

	/**
	 * The private setters are called only here; the no-arg constructor leaves user, dataset and
	 * contact null.
	 */
	public DatasetShareAction(final Long user, final Dataset dataset, final Contact contact) {
		setUser(user);
		setDataset(dataset);
		setContact(contact);
	}

	private void setUser(final Long user) {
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

	private void setContact(final Contact contact) {
		this.contact = contact;
	}

	public Contact getContact() {
		return contact;
	}

	private void setDataset(final Dataset dataset) {
		this.dataset = dataset;
	}

	public Dataset getDataset() {
		return dataset;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.rennevia.activ8.client.action.Insertion#getNewCollection()
	 */
	@Override
	public DatasetShareListGetAction getNewCollection() {
		return new DatasetShareListGetAction(getUser(), getDataset());
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.rennevia.activ8.client.action.Insertion#getElement()
	 */
	@Override
	public Entity getElement() {
		// The contact is the element this Insertion supplies for the share list.
		return getContact();
	}

}
