/*
 * Describes adding a patient, held as a Contact, to a Dataset for a user, with an Empty result. As
 * an Insertion, getNewCollection builds the DatasetPatientListGetAction for the same user and
 * dataset, and getElement returns the patient. DatasetPatientRemoveAction mirrors this, using the
 * same list as its old collection.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Contact;
import com.rennevia.activ8.client.entity.Dataset;
import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Entity;

@Handler("dataset/patient/add")
public final class DatasetPatientAddAction implements Action<Empty>, Insertion<DatasetPatientListGetAction> {

	private static final long serialVersionUID = 884749569392343960L;

	private Long user;
	private Dataset dataset;
	private Contact patient;

	public DatasetPatientAddAction() {
	}

	/**
	 * The private setters are called only here; the no-arg constructor leaves user, dataset and
	 * patient null.
	 */
	public DatasetPatientAddAction(final Long user, final Dataset dataset, final Contact patient) {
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
	 * @see com.rennevia.activ8.client.action.Insertion#getNewCollection()
	 */
	@Override
	public DatasetPatientListGetAction getNewCollection() {
		// Matches any patient list request with the same user and dataset, since that class
		// compares only those two fields.
		return new DatasetPatientListGetAction(getUser(), getDataset());
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.rennevia.activ8.client.action.Insertion#getElement()
	 */
	@Override
	public Entity getElement() {
		return getPatient();
	}

}
