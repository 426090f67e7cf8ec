package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.ProteinResponse;

/**
 * Gets a protein.
 * 
 */
public final class ProteinGetAction implements Action<ProteinResponse>, Cacheable {
	/** Serialization version */
	private static final long serialVersionUID = -5640647894706874670L;
	/** User ID */
	private Long user;
	/** The protein ID */
	private String strID = "";
	/** The response for the protein data */
	private ProteinResponse response = null;

	/** Empty constructor */
	public ProteinGetAction() {
	}

	/**
	 * Constructs the action parameters
	 * 
	 * @param user
	 * @param strID
	 */
	public ProteinGetAction(Long user, String strID) {
		setUser(user);
		// Goes through the public setter, so a null strID replaces the "" default.
		setId(strID);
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
	 * Returns the id of the protein
	 * 
	 * @return the id of the protein
	 */
	public String getId() {
		return strID;
	}

	/**
	 * Sets the ID of the protein to get
	 * 
	 * @param id
	 *            the ID of the protein to get
	 */
	public void setId(String id) {
		this.strID = id;
	}

	/**
	 * Sets the protein data returned from the server
	 * 
	 * @param protein
	 *            the protein data returned from the server
	 */
	public void setProtein(ProteinResponse protein) {
		// Holds the server's reply on the action itself. It stays null until this is called.
		this.response = protein;
	}

	/**
	 * Returns the protein response, giving the data from the server.
	 * 
	 * @return the protein response, giving the data from the server.
	 */
	public ProteinResponse getProtein() {
		return this.response;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.rennevia.activ8.client.action.Cacheable#getMaxAge()
	 */
	@Override
	public long getMaxAge() {
		// Cacheable, but with no equals override, so two actions for the same ID are distinct
		// objects. 300000 is five minutes as milliseconds.
		return 300000L;
	}
}
