/*
 * Describes a request for the patients of one dataset for a user, returning an Array of Contact.
 * It is Cacheable. The add and remove patient actions each build one from their own user and
 * dataset, which are the only fields equals and hashCode compare here.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Contact;
import com.rennevia.activ8.client.entity.Dataset;

@Handler("dataset/patient/list")
public final class DatasetPatientListGetAction implements Action<Array<Contact>>, Cacheable {

	private static final long serialVersionUID = -6193959733138075644L;

	private Long user;
	private Dataset dataset;

	public DatasetPatientListGetAction() {

	}

	public DatasetPatientListGetAction(final Long user, final Dataset dataset) {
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
	 * @see com.rennevia.activ8.client.action.Cacheable#getMaxAge()
	 */
	@Override
	public long getMaxAge() {
		// 3 * 60 * 1000 = 180000, three minutes when read as milliseconds, the same as the
		// measurement and questionnaire lists.
		return 3 * 60 * 1000;
	}

	@Override
	public int hashCode() {
		// A null user or dataset throws NullPointerException, here and in equals.
		return getUser().hashCode() ^ getDataset().hashCode();
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj instanceof DatasetPatientListGetAction) {
			final DatasetPatientListGetAction action = (DatasetPatientListGetAction) obj;
			if (getUser().equals(action.getUser()) && getDataset().equals(action.getDataset())) {
				return true;
			}
		}
		return false;
	}

}
