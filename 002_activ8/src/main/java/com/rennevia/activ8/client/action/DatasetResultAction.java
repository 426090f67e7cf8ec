/*
 * Describes producing a Document from a Dataset for a user, with the Document as its result. As an
 * Insertion, its target list is a DocumentListGetAction for the user, built with null and 0 as its
 * other two arguments, and it supplies no element.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Dataset;
import com.rennevia.activ8.client.entity.Document;
import com.rennevia.activ8.client.entity.Entity;

@Handler("dataset/result")
public final class DatasetResultAction implements Action<Document>, Persist<Document>,
		Insertion<DocumentListGetAction> {

	private static final long serialVersionUID = -2585747536691016260L;

	private Long user;
	private Dataset dataset;

	public DatasetResultAction() {

	}

	public DatasetResultAction(final Long user, final Dataset dataset) {
		setUser(user);
		setDataset(dataset);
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
	public DocumentListGetAction getNewCollection() {
		// The dataset is not passed to the list action; only the user is.
		return new DocumentListGetAction(getUser(), null, 0);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.rennevia.activ8.client.action.Insertion#getElement()
	 */
	@Override
	public Entity getElement() {
		// Returns null, because the action holds no element to hand over, only the user and
		// dataset.
		return null;
	}

}
