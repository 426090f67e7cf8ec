/*
 * Request, for one user, of the contacts a dataset is shared with, returning an Array of Contact.
 * Equality and hash depend only on user and dataset, so it can serve as a cache key, and getMaxAge
 * reports 300000.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Contact;
import com.rennevia.activ8.client.entity.Dataset;

public class DatasetShareListGetAction implements Action<Array<Contact>>, Cacheable {
	private static final long serialVersionUID = -4630765943182940494L;
	
	private Long user;
	private Dataset dataset;
	
	/**
	 * Leaves both fields null, so set user and dataset before comparing or hashing, or those calls
	 * throw NullPointerException.
	 */
	public DatasetShareListGetAction() {
		
	}
	
	public DatasetShareListGetAction(Long user, Dataset dataset) {
		setUser(user);
		setDataset(dataset);
	}

	public void setUser(Long user) {
		this.user = user;
	}
	
	@Override
	public Long getUser() {
		return user;
	}

	public void setDataset(Dataset dataset) {
		this.dataset = dataset;
	}

	public Dataset getDataset() {
		return dataset;
	}
	
	@Override
	public long getMaxAge() {
		return 300000L;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof DatasetShareListGetAction) {
			DatasetShareListGetAction action = (DatasetShareListGetAction) obj;
			if (getUser().equals(action.getUser()) && getDataset().equals(action.getDataset())) {
				return true;
			}
			return false;
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		return getUser().hashCode() ^ getDataset().hashCode();
	}
}
