/*
 * Requests a token for an account of the given AccountType and returns Html. The second
 * constructor also sets a domain, which otherwise stays null. No argument is checked for null.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Html;
import com.rennevia.activ8.common.entity.AccountType;

public class AccountTokenRequestAction implements Action<Html> {
	private static final long serialVersionUID = 2509431263920349016L;
	private Long user;
	private AccountType type;
	/**
	 * urlCallback starts as "oob". Both constructors replace it only when they get a non-null
	 * callback, so a null callback keeps "oob", and so does the no-arg constructor.
	 */
	private String domain, urlCallback = "oob";

	public AccountTokenRequestAction() {
	}

	public AccountTokenRequestAction(Long user, AccountType type, String callback) {
		this.setUser(user);
		this.setType(type);
		if (callback != null)
			this.setCallback(callback);
	}

	public AccountTokenRequestAction(Long user, AccountType type, String domain, String callback) {
		this.setUser(user);
		this.setType(type);
		this.setDomain(domain);
		if (callback != null)
			this.setCallback(callback);
	}

	private void setUser(Long user) {
		this.user = user;
	}

	@Override
	public Long getUser() {
		return user;
	}

	private void setType(AccountType type) {
		this.type = type;
	}

	public AccountType getType() {
		return type;
	}

	private void setCallback(String urlCallback) {
		this.urlCallback = urlCallback;
	}

	public String getCallback() {
		return urlCallback;
	}

	private void setDomain(String domain) {
		this.domain = domain;
	}

	public String getDomain() {
		return domain;
	}
}
