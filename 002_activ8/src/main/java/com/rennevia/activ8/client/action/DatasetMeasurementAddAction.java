/*
 * Describes adding a Measurement to a Dataset on behalf of a user, with an Empty result. As an
 * Insertion it points at the list the element joins: getNewCollection builds a
 * DatasetMeasurementListGetAction from the same user and dataset, and getElement hands over the
 * measurement.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Dataset;
import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.common.entity.Measurement;

@Handler("dataset/measurement/add")
public final class DatasetMeasurementAddAction implements Action<Empty>, Insertion<DatasetMeasurementListGetAction> {

	private static final long serialVersionUID = 5756879188582039958L;

	private Long user;
	private Dataset dataset;
	private Measurement measurement;

	public DatasetMeasurementAddAction() {
	}

	/**
	 * The setters are private and called only here, so the fields keep the values given; the
	 * no-arg constructor leaves all three null.
	 */
	public DatasetMeasurementAddAction(final Long user, final Dataset dataset, final Measurement measurement) {
		setUser(user);
		setDataset(dataset);
		setMeasurement(measurement);
	}

	private void setMeasurement(final Measurement measurement) {
		this.measurement = measurement;
	}

	public Measurement getMeasurement() {
		return measurement;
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
	public DatasetMeasurementListGetAction getNewCollection() {
		// Equal to any list action built from the same user and dataset, since that class compares
		// just those two fields.
		return new DatasetMeasurementListGetAction(getUser(), getDataset());
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.rennevia.activ8.client.action.Insertion#getElement()
	 */
	@Override
	public Entity getElement() {
		return getMeasurement();
	}

}
