package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Dataset;
import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.HasAsyncPatients;
import com.rennevia.activ8.client.entity.Patient;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;

/**
 * A sample action for creating patients
 */
public class PatientListNewAction implements Action<Empty> {
	private static final long serialVersionUID = 1560145973355785733L;
	/**
	 * Both setters are private, so provider and patients come only from the full constructor or
	 * from serialisation.
	 */
	private HasAsyncPatients provider;
	/**
	 * The result type is Empty, so nothing about the added patients comes back.
	 */
	private List<Patient> patients;

	/**
	 * No argument constructor for serialisation.
	 */
	public PatientListNewAction() {
	}

	/**
	 * Full argument constructor for convenience of creating in processes.
	 * 
	 * @param provider the object that will receive the patients.
	 * @param patients the patients to be loaded.
	 */
	public PatientListNewAction(HasAsyncPatients provider, List<Patient> patients) {
		setProvider(provider);
		setPatients(patients);
	}

	/**
	 * Sets the patient list to load
	 * 
	 * @param patients the list of patients to load.
	 */
	private void setPatients(List<Patient> patients) {
		// Stores the caller's list as given; changes the caller makes to it later show through
		// getPatients.
		this.patients = patients;
	}

	/**
	 * gets the patient list to load
	 * 
	 * @return the patients to add to the dataset.
	 */
	public List<Patient> getPatients() {
		return patients;
	}

	/**
	 * Sets the object that will receive patients
	 * 
	 * @param provider the object that will receive the patients.
	 */
	private void setProvider(HasAsyncPatients provider) {
		this.provider = provider;
	}

	/**
	 * gets the {@link HasAsyncPatients} object that provides patients.
	 * 
	 * @return the destination for activ8 patients.
	 */
	@XmlElements(@XmlElement(name = "dataset", type = Dataset.class))
	public HasAsyncPatients getProvider() {
		return this.provider;
	}
}
