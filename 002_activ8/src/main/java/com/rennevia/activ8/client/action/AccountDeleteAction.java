/*
 * A delete request for one of a user's accounts that returns Empty. It names the account list
 * request whose contents change and the account removed from it. The two-argument constructor
 * requires both values and throws IllegalArgumentException when either is null.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Account;
import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Entity;

@Handler("account/delete")
public final class AccountDeleteAction implements Action<Empty>, Deletion<AccountListGetAction> {
	private static final long serialVersionUID = -3507164990828228276L;
	private Long user;
	private Account account;

	public AccountDeleteAction() {
	}

	public AccountDeleteAction(Long user, Account account) {
		this.setUser(user);
		this.setAccount(account);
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

	@Override
	public AccountListGetAction getOldCollection() {
		// Built from the user alone, so it equals the list request that
		// AccountNewAction.getNewCollection builds for the same user.
		return new AccountListGetAction(this.getUser());
	}

	@Override
	public Entity getElement() {
		return this.getAccount();
	}
}
