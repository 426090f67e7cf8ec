/*
 * Records a transaction by a Long id, null until set, together with the portal and seller it names
 * as plain strings.
 */
package com.rennevia.activ8.client.entity;

public class Transaction implements Entity {

	private static final long serialVersionUID = -5506992462591688527L;

	private Long id;
	private String portal;
	private String seller;

	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return this.id;
	}

	public void setPortal(String portal) {
		this.portal = portal;
	}

	public String getPortal() {
		return this.portal;
	}

	public void setSeller(String seller) {
		this.seller = seller;
	}

	public String getSeller() {
		return this.seller;
	}
}
