/*
 * Names the group list of one account for one user, checks both values for null at construction,
 * and defines equality and hashing over them.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Account;
import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Group;

public class GroupListGetAction implements Action<Array<Group>>, Cacheable {

	private static final long serialVersionUID = -4133381317072808760L;

	private Long user;

	private Account account;

	public GroupListGetAction() {}
	
	/**
	 * A null user or a null account makes this constructor throw IllegalArgumentException, so its
	 * instances can be hashed and compared without null checks.
	 */
	public GroupListGetAction(Long whose, Account with) {
		setUser(whose);
		setAccount(with);
	}

	private void setUser(Long user) {
		if (user == null) throw new IllegalArgumentException("User is null");
		this.user = user;
	}
	
	@Override
	public Long getUser() {
		return user;
	}
	
	private void setAccount(Account account) {
		if (account == null) throw new IllegalArgumentException("Account is null");
		this.account = account;
	}
	
	public Account getAccount() {
		return account;
	}

	@Override
	public long getMaxAge() {
		// Returns 300000, the same value as the feed list requests.
		return 300000L;
	}

	@Override
	public int hashCode() {
		return getUser().hashCode() ^ getAccount().hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof GroupListGetAction) {
			GroupListGetAction action = (GroupListGetAction)obj;
			return getUser().equals(action.getUser())
					&& getAccount().equals(action.getAccount());
		}
		return false;
	}
	
}
