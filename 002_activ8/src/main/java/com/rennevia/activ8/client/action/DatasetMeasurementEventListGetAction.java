/*
 * Describes a request for the events of one measurement in one dataset for a user, returning an
 * Array of Event. It is Cacheable, and equals and hashCode both use exactly user, dataset and
 * measurement. Requests with the same three values therefore match each other, including the one
 * built by DatasetMeasurementEventNewAction.getNewCollection.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Dataset;
import com.rennevia.activ8.client.entity.Event;
import com.rennevia.activ8.common.entity.Measurement;

@Handler("dataset/measurement/event/list")
public final class DatasetMeasurementEventListGetAction implements Action<Array<Event>>, Cacheable {

	private static final long serialVersionUID = -6455050377890275550L;

	private Long user;
	private Dataset dataset;
	private Measurement measurement;

	public DatasetMeasurementEventListGetAction() {

	}

	public DatasetMeasurementEventListGetAction(final Long user, final Dataset dataset, final Measurement measurement) {
		setUser(user);
		setDataset(dataset);
		setMeasurement(measurement);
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

	private void setMeasurement(final Measurement measurement) {
		this.measurement = measurement;
	}

	public Measurement getMeasurement() {
		return measurement;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.rennevia.activ8.client.action.Cacheable#getMaxAge()
	 */
	@Override
	public long getMaxAge() {
		// 5 * 60 * 1000 = 300000, five minutes when read as milliseconds, which is longer than the
		// three used for the measurement list.
		return 5 * 60 * 1000;
	}

	@Override
	public int hashCode() {
		// XOR of the three field hashes, so equal actions give equal values, and a null field
		// throws NullPointerException. Swapping equal hashes between fields leaves the result
		// unchanged, so collisions can occur, but equals still tells such actions apart.
		return getUser().hashCode() ^ getDataset().hashCode() ^ getMeasurement().hashCode();
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj instanceof DatasetMeasurementEventListGetAction) {
			final DatasetMeasurementEventListGetAction action = (DatasetMeasurementEventListGetAction) obj;
			if (getUser().equals(action.getUser()) && getDataset().equals(action.getDataset())
					&& getMeasurement().equals(action.getMeasurement())) {
				return true;
			}
		}
		return false;
	}

}
