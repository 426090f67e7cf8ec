/*
 * Describes a request for one user's dataset list, returning an Array of Dataset. It is Cacheable,
 * and equals and hashCode use only the user, so any two requests for the same user match each
 * other, including the one DatasetNewAction builds.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Dataset;

@Handler("dataset/list")
public final class DatasetListGetAction implements Action<Array<Dataset>>, Cacheable {

	private static final long serialVersionUID = 5571803251467317623L;

	private Long user;

	public DatasetListGetAction() {

	}

	public DatasetListGetAction(final Long user) {
		setUser(user);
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

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.rennevia.activ8.client.action.Cacheable#getMaxAge()
	 */
	@Override
	public long getMaxAge() {
		// 2 * 60 * 1000 = 120000, which is two minutes when read as milliseconds.
		return 2 * 60 * 1000;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof DatasetListGetAction) {
			final DatasetListGetAction action = (DatasetListGetAction) obj;
			// Throws NullPointerException when this action's user is null, as it is after the
			// no-arg constructor.
			return getUser().equals(action.getUser());
		}
		return false;
	}

	@Override
	public int hashCode() {
		return getUser().hashCode();
	}

}
