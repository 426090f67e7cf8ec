package com.rennevia.activ8.client.action;

import com.rennevia.activ8.common.entity.Plan;

/**
 * Gets the current plan for the user.
 * 
 */
@Deprecated
@Handler("plan/get")
public final class PlanGetAction implements Action<Plan>, Cacheable {
	/** Serialization version */
	private static final long serialVersionUID = -8338704661563259005L;
	/** The user ID */
	private Long user;

	/** Empty constructor */
	public PlanGetAction() {
	}

	/**
	 * Constructor that sets the parameter
	 * 
	 * @param user
	 *            the user's id
	 */
	public PlanGetAction(Long user) {
		setUser(user);
	}

	/** Sets the user ID */
	private void setUser(Long user) {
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
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Hash and equality rest on the user alone, so there is one cached plan per user. A null
		// user throws NullPointerException.
		return getUser().hashCode();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof PlanGetAction) {
			PlanGetAction action = (PlanGetAction) obj;
			return getUser().equals(action.getUser());
		}
		return false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.rennevia.activ8.client.action.Cacheable#getMaxAge()
	 */
	@Override
	public long getMaxAge() {
		// 86400000 is 24 × 60 × 60 × 1000, one day as milliseconds. That is far longer than the
		// 300000 used by the list lookups.
		return 86400000L;
	}
}
