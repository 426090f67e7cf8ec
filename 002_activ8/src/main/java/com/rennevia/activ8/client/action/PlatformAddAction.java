package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.common.entity.Platform;

/**
 * Adds a platform.
 * 
 */
@Handler("platform/add")
public final class PlatformAddAction implements Action<Empty> {
	/** Serialization ID */
	private static final long serialVersionUID = 3190242660111497165L;
	/** The user ID */
	private Long user;

	/** The platform to save */
	private Platform platform;

	/** Empty Constructor */
	public PlatformAddAction() {
	}

	/**
	 * Constructor which sets the platform
	 * 
	 * @param user
	 *            the user's id
	 * @param platform
	 *            the platform to add
	 */
	public PlatformAddAction(Long user, Platform platform) {
		// The result type is Empty, so no data is expected back from this action.
		setUser(user);
		setPlatform(platform);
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

	/**
	 * Set the platform
	 * 
	 * @param platform
	 *            the platform to add
	 */
	public void setPlatform(Platform platform) {
		// This setter is public, so the platform can be swapped after construction while the user
		// stays fixed.
		this.platform = platform;
	}

	/**
	 * Gets the platform
	 * 
	 * @return the platform to add
	 */
	public Platform getPlatform() {
		return platform;
	}

}
