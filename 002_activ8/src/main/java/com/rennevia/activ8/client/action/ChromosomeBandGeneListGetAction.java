/*
 * Describes a cacheable, scrollable request for the genes of one chromosome band on a user's
 * behalf, returning an Array of Gene. Paging is fixed: first is always 0 and records is always
 * 100, and both setters ignore their arguments. Equality and hashing use user and band together,
 * so two requests for the same user and band are interchangeable as map or set keys.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Gene;

public class ChromosomeBandGeneListGetAction implements Action<Array<Gene>>,
		Scrollable, Cacheable {
	private static final long serialVersionUID = -7492412028099753159L;

	private Long user;
	private String band;

	public ChromosomeBandGeneListGetAction() {
	}

	public ChromosomeBandGeneListGetAction(Long userId, String band) {
		setUser(userId);
		setBand(band);
	}

	private void setUser(Long user) {
		this.user = user;
	}
	public Long getUser() {
		return user;
	}

	private void setBand(String band) {
		this.band = band;
	}

	public String getBand() {
		return band;
	}

	public int getFirst() {
		return 0;
	}

	public int getRecords() {
		return 100;
	}

	/**
	 * Discards the value, so getFirst keeps returning 0.
	 */
	@SuppressWarnings("unused")
	public void setFirst(int first) {
	}

	@SuppressWarnings("unused")
	public void setRecords(int last) {
	}

	/**
	 * 1 × 60 × 60 × 1000 = 3,600,000.
	 */
	public long getMaxAge() {
		return 1L * 60L * 60L * 1000L;
	}

	/**
	 * XOR of the two hashes, matching equals, which compares the same two fields. Keep the two
	 * methods in step if a field is added.
	 */
	@Override
	public int hashCode() {
		return getUser().hashCode() ^ getBand().hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof ChromosomeBandGeneListGetAction) {
			ChromosomeBandGeneListGetAction action = (ChromosomeBandGeneListGetAction) obj;
			if (getUser().equals(action.getUser())
					&& getBand().equals(action.getBand()))
				return true;
			else
				return false;
		} else {
			return false;
		}
	}

}
