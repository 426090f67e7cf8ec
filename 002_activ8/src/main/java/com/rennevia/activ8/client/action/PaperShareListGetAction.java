package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Contact;
import com.rennevia.activ8.client.entity.Paper;

/**
 * Gets the contacts a paper is shared with.
 * 
 */
@Handler("paper/shares")
public final class PaperShareListGetAction implements Action<Array<Contact>>, Cacheable {
	/** Serialization version */
	private static final long serialVersionUID = -4630765943182940494L;
	/** User ID */
	private Long user;
	/** The paper to list shares for */
	private Paper paper;

	/** Empty constructor */
	public PaperShareListGetAction() {
	}

	/**
	 * Constructor that sets the parameters
	 * 
	 * @param uid
	 * @param paper
	 */
	public PaperShareListGetAction(Long uid, Paper paper) {
		// The setters are private, so user and paper are fixed once the action is built.
		setUser(uid);
		setPaper(paper);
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
	 * Sets the desired paper
	 * 
	 * @param paper
	 */
	private void setPaper(Paper paper) {
		this.paper = paper;
	}

	/**
	 * Gets the desired paper
	 * 
	 * @return the paper
	 */
	public Paper getPaper() {
		return paper;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.rennevia.activ8.client.action.Cacheable#getMaxAge()
	 */
	@Override
	public long getMaxAge() {
		// 300000 is 5 × 60 × 1000, which is five minutes when read as milliseconds.
		return 300000L;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof PaperShareListGetAction) {
			PaperShareListGetAction action = (PaperShareListGetAction) obj;
			// User and paper must be non-null, or this throws NullPointerException. A null
			// argument fails the instanceof test and gives false.
			return getUser().equals(action.getUser()) && getPaper().equals(action.getPaper());
		}
		return false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// XOR of the two hashes keeps actions that are equal under equals() hashing alike. A null
		// field throws here as well.
		return getUser().hashCode() ^ getPaper().hashCode();
	}
}
