/*
 * Describes removing a patient Contact from a Dataset for a user, with an Empty result. As a
 * Deletion it names the list the patient leaves: getOldCollection builds the
 * DatasetPatientListGetAction for the same user and dataset, and getElement returns the patient,
 * mirroring DatasetPatientAddAction.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Contact;
import com.rennevia.activ8.client.entity.Dataset;
import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Entity;

@Handler("dataset/patient/remove")
public final class DatasetPatientRemoveAction implements Action<Empty>, Deletion<DatasetPatientListGetAction> {

	private static final long serialVersionUID = 884749569392343960L;

	private Long user;
	private Dataset dataset;
	private Contact patient;

	public DatasetPatientRemoveAction() {
	}

	/**
	 * The fields are set only here, through private setters; the no-arg constructor leaves them
	 * null.
	 */
	public DatasetPatientRemoveAction(final Long user, final Dataset dataset, final Contact patient) {
		setUser(user);
		setDataset(dataset);
		setPatient(patient);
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

	private void setPatient(final Contact patient) {
		this.patient = patient;
	}

	public Contact getPatient() {
		return patient;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.rennevia.activ8.client.action.Deletion#getOldCollection()
	 */
	@Override
	public DatasetPatientListGetAction getOldCollection() {
		// Equal to the list action that DatasetPatientAddAction.getNewCollection returns for the
		// same user and dataset.
		return new DatasetPatientListGetAction(getUser(), getDataset());
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.rennevia.activ8.client.action.Deletion#getElement()
	 */
	@Override
	public Entity getElement() {
		return getPatient();
	}

}
