/*
 * Contact card bean holding a name, email, phone and postal address as free strings; no method
 * checks the format of any of them.
 */
package com.rennevia.activ8.client.entity;

import com.rennevia.activ8.common.entity.HasIdentifier;

/**
 * A contact card.
 */
public class Card implements HasIdentifier {

	private static final long serialVersionUID = 1L;

	/**
	 * Primitive, so a card reads 0 until setId runs.
	 */
	private long id;
	private String name;
	private String email;
	private String phone;
	private String address;

	public void setId(long id) {
		this.id = id;
	}

	@Override
	public long getId() {
		return id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getEmail() {
		return email;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getPhone() {
		return phone;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getAddress() {
		return address;
	}
}
