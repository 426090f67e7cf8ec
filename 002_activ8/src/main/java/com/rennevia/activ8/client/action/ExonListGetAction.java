/*
 * Carries a cacheable request, routed by the handler key "exon/list", for the exons of a gene as
 * seen by one user.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Exon;
import com.rennevia.activ8.client.entity.Gene;

@Handler("exon/list")
public final class ExonListGetAction implements Action<Array<Exon>>, Cacheable {

	private static final long serialVersionUID = 2264728754930749647L;

	private Long user;

	private Gene gene;

	public ExonListGetAction() {}

	public ExonListGetAction(Long user, Gene gene) {
		setUser(user);
		setGene(gene);
	}

	private void setUser(Long user) {
		this.user = user;
	}

	@Override
	public Long getUser() {
		return user;
	}

	private void setGene(Gene gene) {
		this.gene = gene;
	}

	public Gene getGene() {
		return gene;
	}

	@Override
	public long getMaxAge() {
		// Returns 1440000, which is 4.8 times the 300000 used by the feed and group list requests
		// here.
		return 1440000l;
	}

	/**
	 * Two requests are equal only when both user and gene are equal, matching hashCode, which
	 * combines exactly those two fields.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof ExonListGetAction) {
			ExonListGetAction action = (ExonListGetAction) obj;
			return getUser().equals(action.getUser())
					&& getGene().equals(action.getGene());
		}
		return false;
	}

	@Override
	public int hashCode() {
		return getUser().hashCode() ^ getGene().hashCode();
	}

}
