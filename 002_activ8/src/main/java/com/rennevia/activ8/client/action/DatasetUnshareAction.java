/*
 * Request, on behalf of a user, to stop sharing a dataset with one contact, with an Empty result.
 * As a Deletion it names the affected list, a DatasetShareListGetAction for the same user and
 * dataset, and the contact as the element taken out of it.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Contact;
import com.rennevia.activ8.client.entity.Dataset;
import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Entity;

public class DatasetUnshareAction implements Action<Empty>, Deletion<DatasetShareListGetAction> {
	private static final long serialVersionUID = -8932259099109427824L;

	private Long user;
	private Contact contact;
	private Dataset dataset;
	
	public DatasetUnshareAction() {
		
	}
	
	public DatasetUnshareAction(Long user, Dataset dataset, Contact contact) {
		setUser(user);
		setDataset(dataset);
		setContact(contact);			
	}
	
	private void setUser(Long user) {
		this.user = user;
	}
	
	@Override
	public Long getUser() {
		return user;
	}

	private void setContact(Contact contact) {
		this.contact = contact;
	}

	public Contact getContact() {
		return contact;
	}
	
	private void setDataset(Dataset dataset) {
		this.dataset = dataset;
	}

	public Dataset getDataset() { 
		return dataset;
	}
	
	@Override
	public DatasetShareListGetAction getOldCollection() {
		return new DatasetShareListGetAction(getUser(), getDataset());
	}

	@Override
	public Entity getElement() {
		return getContact();
	}
}
