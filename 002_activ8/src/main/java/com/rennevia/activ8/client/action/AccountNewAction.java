/*
 * Creates an account for a user and returns the stored Account. getNewCollection links it to the
 * account list, and getRollback links it to its undo step, an AccountDeleteAction for the same
 * user and account. The two constructors fill different fields: one sets a callback and leaves
 * username and password null, and the other sets username and password and leaves the callback
 * null.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Account;
import com.rennevia.activ8.client.entity.Entity;

public final class AccountNewAction implements Action<Account>, Undoable<AccountDeleteAction>,
		Insertion<AccountListGetAction>, Persist<Account> {
	private static final long serialVersionUID = -3507164990828228276L;
	private Long user;
	private Account account;
	/**
	 * Each of these stays null unless the constructor that takes it is used.
	 */
	private String callback, username, password;

	public AccountNewAction() {
	}

	public AccountNewAction(Long user, Account account, String callback) {
		this.setUser(user);
		this.setAccount(account);
		this.setCallback(callback);
	}

	public AccountNewAction(Long user, Account account, String username, String password) {
		this.setUser(user);
		this.setAccount(account);
		this.setUsername(username);
		this.setPassword(password);
	}

	private void setUser(Long user) {
		if (user == null)
			throw new IllegalArgumentException("User is null");
		this.user = user;
	}

	@Override
	public Long getUser() {
		return user;
	}

	private void setAccount(Account account) {
		if (account == null)
			throw new IllegalArgumentException("Account is null");
		this.account = account;
	}

	public Account getAccount() {
		return account;
	}

	private void setCallback(String callback) {
		this.callback = callback;
	}

	public String getCallback() {
		return callback;
	}

	private void setUsername(String username) {
		this.username = username;
	}

	public String getUsername() {
		return username;
	}

	private void setPassword(String password) {
		this.password = password;
	}

	public String getPassword() {
		return password;
	}

	@Override
	public AccountDeleteAction getRollback() {
		return new AccountDeleteAction(this.getUser(), this.getAccount());
	}

	@Override
	public AccountListGetAction getNewCollection() {
		return new AccountListGetAction(this.getUser());
	}

	@Override
	public Entity getElement() {
		return this.getAccount();
	}
}
