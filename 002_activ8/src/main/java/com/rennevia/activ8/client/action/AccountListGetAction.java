/*
 * A cacheable request for one user's account list, identified by the user id alone: equals and
 * hashCode look at nothing else.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Account;
import com.rennevia.activ8.client.entity.Array;

@Handler("account/list")
public class AccountListGetAction implements Action<Array<Account>>, Cacheable {
	private static final long serialVersionUID = -3507164990828228276L;
	private Long user;

	public AccountListGetAction() {
	}

	public AccountListGetAction(Long user) {
		this.setUser(user);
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

	@Override
	public long getMaxAge() {
		// 60000 = 60 * 1000, a shorter age than the 5 * 60 * 1000 used by the answer and
		// auscultation lists.
		return 60000;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof AccountListGetAction) {
			AccountListGetAction action = (AccountListGetAction) obj;
			return action.getUser().equals(this.getUser());
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Matches equals. Two requests for user 7 are equal and both hash to 7, which is the hash
		// of Long 7.
		return this.getUser().hashCode();
	}
}
