/*
 * Holds one contact of a user: the id of the user the contact stands for, together with a
 * username, display name and email as plain strings.
 */
package com.rennevia.activ8.client.entity;

import com.rennevia.activ8.common.entity.HasIdentifier;

/**
 * A contact of a user: user is the id of the user the contact stands for.
 */
public class Contact implements HasIdentifier {

	private static final long serialVersionUID = 1L;

	private long id;
	/**
	 * Boxed, so it stays null until setUser is called; username, name and email are kept apart
	 * from it and nothing here keeps them in step.
	 */
	private Long user;
	private String username;
	private String name;
	private String email;

	public void setId(long id) {
		this.id = id;
	}

	@Override
	public long getId() {
		return id;
	}

	public void setUser(Long user) {
		this.user = user;
	}

	public Long getUser() {
		return user;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getUsername() {
		return username;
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
}
