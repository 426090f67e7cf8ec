package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.common.entity.Platform;

/**
 * Gets the list of platforms.
 * 
 */
@Handler("platform/list")
public final class PlatformListGetAction implements Action<Array<Platform>> {
	/** Serialization ID */
	private static final long serialVersionUID = 3190242660111497165L;
	/** The user ID */
	private Long user;

	/** Empty Constructor */
	public PlatformListGetAction() {
	}

	/**
	 * Constructor which sets the user
	 * 
	 * @param user
	 */
	public PlatformListGetAction(Long user) {
		// Not Cacheable and without an equals override, so each instance is its own action. The
		// user is the only parameter.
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

}
