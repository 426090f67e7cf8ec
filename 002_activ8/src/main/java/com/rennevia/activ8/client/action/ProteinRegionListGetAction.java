/*
 * Request bound to protein/region/list that names a user and a protein and expects an Array of
 * ProteinRegion back. Both values are set once by the constructor through private setters. The
 * class declares no equals, hashCode or cache age of its own.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Protein;
import com.rennevia.activ8.client.entity.ProteinRegion;

@Handler("protein/region/list")
public final class ProteinRegionListGetAction 
implements Action<Array<ProteinRegion>>{

	private static final long serialVersionUID = -1314347008122836598L;
	private Long user;
	private Protein protein;
	
	public ProteinRegionListGetAction() {
	}
	
	public ProteinRegionListGetAction(
			final Long user,
			final Protein protein) {
		setUser(user);
		setProtein(protein);
	}
	
	private void setUser(
			final Long user) {
		this.user = user;
	}
	
	public Long getUser() {
		return user;
	}
	
	private void setProtein(
			final Protein protein) {
		this.protein = protein;
	}
	
	public Protein getProtein() {
		return protein;
	}
}
