/*
 * Holds one external account of a user as a serializable bean: its id, a provider type, a display
 * name, and the username, password and token used to reach it, each set and read through plain
 * accessors.
 */
package com.rennevia.activ8.client.entity;

import com.rennevia.activ8.common.entity.AccountType;
import com.rennevia.activ8.common.entity.HasIdentifier;

/**
 * An external account of a user: the provider kind, the credentials or token that reach it.
 */
public class Account implements HasIdentifier {

	private static final long serialVersionUID = 1L;

	/**
	 * Primitive, so an account that has not been given an id reads 0, never null.
	 */
	private long id;
	private AccountType type;
	private String name;
	private String username;
	private String password;
	private String token;

	public void setId(long id) {
		this.id = id;
	}

	@Override
	public long getId() {
		return id;
	}

	public void setType(AccountType type) {
		this.type = type;
	}

	public AccountType getType() {
		return type;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getUsername() {
		return username;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getPassword() {
		return password;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getToken() {
		return token;
	}
}
