/*
 * Describes removing a Dataset for a user, with an Empty result. It carries only the user and
 * dataset. Unlike the list actions it keeps Object's equals and hashCode, so two instances are
 * equal only when they are the same object.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Dataset;
import com.rennevia.activ8.client.entity.Empty;

public class DatasetRemoveAction implements Action<Empty> {

	private static final long serialVersionUID = -2819274367291469525L;

	private Long user;
	private Dataset dataset;

	public DatasetRemoveAction() {

	}

	public DatasetRemoveAction(final Long user, final Dataset dataset) {
		setUser(user);
		setDataset(dataset);
	}

	private void setUser(final Long owner) {
		this.user = owner;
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

	private void setDataset(final Dataset dataset) {
		this.dataset = dataset;
	}

	public Dataset getDataset() {
		return dataset;
	}

}
