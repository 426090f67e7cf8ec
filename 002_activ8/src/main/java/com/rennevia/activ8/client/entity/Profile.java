/*
 * A user profile with an id, username, first and last name, and email, each a plain field behind a
 * setter and a getter. None of the strings is validated here: an email or username is stored
 * exactly as given, null or empty included.
 */
package com.rennevia.activ8.client.entity;

import com.rennevia.activ8.common.entity.HasIdentifier;

public class Profile implements HasIdentifier {

	private static final long serialVersionUID = 1L;

	private long id;
	private String username;
	private String firstName;
	private String lastName;
	private String email;

	public void setId(long id) {
		this.id = id;
	}

	@Override
	public long getId() {
		return id;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getUsername() {
		return username;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getEmail() {
		return email;
	}
}
