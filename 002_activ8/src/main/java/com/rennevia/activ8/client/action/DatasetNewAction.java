/*
 * Describes creating a Dataset for a user, with the created Dataset as its result. As an Insertion
 * its element is the dataset and its target list is a DatasetListGetAction. That list is keyed
 * only on the user, so the target is the same for every dataset the user creates.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Dataset;
import com.rennevia.activ8.client.entity.Entity;

@Handler("dataset/new")
public final class DatasetNewAction implements Action<Dataset>, Persist<Dataset>, Insertion<DatasetListGetAction> {

	private static final long serialVersionUID = -2819274367291469525L;

	private Long user;
	private Dataset dataset;

	public DatasetNewAction() {

	}

	public DatasetNewAction(final Long user, final Dataset dataset) {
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

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.rennevia.activ8.client.action.Insertion#getNewCollection()
	 */
	@Override
	public DatasetListGetAction getNewCollection() {
		// The dataset is not passed, because the list action holds only the user.
		return new DatasetListGetAction(getUser());
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.rennevia.activ8.client.action.Insertion#getElement()
	 */
	@Override
	public Entity getElement() {
		return getDataset();
	}

}
