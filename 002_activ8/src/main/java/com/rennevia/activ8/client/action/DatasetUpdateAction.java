/*
 * Request, on behalf of a user, to store changes to a dataset, with an Empty result. Both setters
 * are private, so the fields are set only through the two-argument constructor, and the
 * no-argument one leaves them null.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Dataset;
import com.rennevia.activ8.client.entity.Empty;

public final class DatasetUpdateAction implements Action<Empty> {
	private static final long serialVersionUID = -8978468651844047727L;
	
	private Long user;
	private Dataset dataset;
	
	public DatasetUpdateAction() {
		
	}
	
	public DatasetUpdateAction(Long user, Dataset dataset) {
		setUser(user);
		setDataset(dataset);
	}

	private void setUser(Long owner) {
		this.user = owner;
	}

	@Override
	public Long getUser() {
		return user;
	}

	private void setDataset(Dataset dataset) {
		this.dataset = dataset;
	}

	public Dataset getDataset() {
		return dataset;
	}
}
