/*
 * Describes recording a new Event on a measurement of a dataset for a user; the result type is an
 * Array of Event. As an Insertion, getNewCollection rebuilds the matching
 * DatasetMeasurementEventListGetAction from the same user, dataset and measurement. getElement
 * supplies the event, which is kept apart from those three keys.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Dataset;
import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.Event;
import com.rennevia.activ8.common.entity.Measurement;

@Handler("dataset/measurement/event/new")
public final class DatasetMeasurementEventNewAction implements Action<Array<Event>>,
		Insertion<DatasetMeasurementEventListGetAction> {

	private static final long serialVersionUID = 5756879188582039958L;

	private Long user;
	private Dataset dataset;
	private Measurement measurement;

	private Event event;

	public DatasetMeasurementEventNewAction() {
	}

	/**
	 * All four fields are set only here, through private setters; the no-arg constructor leaves
	 * them null.
	 */
	public DatasetMeasurementEventNewAction(final Long user, final Dataset dataset, final Measurement measurement,
			final Event event) {
		setUser(user);
		setDataset(dataset);
		setMeasurement(measurement);
		setEvent(event);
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
	public DatasetMeasurementEventListGetAction getNewCollection() {
		// Passes exactly the three fields that the list action's equals compares and leaves out
		// the event, so the result equals any list request for that measurement, whichever event
		// is added.
		return new DatasetMeasurementEventListGetAction(getUser(), getDataset(), getMeasurement());
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.rennevia.activ8.client.action.Insertion#getElement()
	 */
	@Override
	public Entity getElement() {
		return getEvent();
	}

	private void setEvent(final Event event) {
		this.event = event;
	}

	public Event getEvent() {
		return event;
	}

}
