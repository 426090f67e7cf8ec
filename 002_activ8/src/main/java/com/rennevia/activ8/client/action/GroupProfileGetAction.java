/*
 * Names a group profile for a user and account, optionally selected by a string id; equality and
 * hashing cover all three, treating a null id as its own value.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Account;
import com.rennevia.activ8.client.entity.GroupProfile;

public final class GroupProfileGetAction implements Action<GroupProfile>, Cacheable {

	private static final long serialVersionUID = 3832435984387280164L;

	private Long user;
	
	private Account account;
	
	private String id;

	public GroupProfileGetAction() {}
	
	/**
	 * Leaves id null, so this request equals only others made without an id.
	 */
	public GroupProfileGetAction(Long whose, Account with) {
		setUser(whose);
		setAccount(with);
	}
	
	public GroupProfileGetAction(Long whose, Account with, String id) {
		this(whose, with);
		setId(id);
	}

	private void setUser(Long user) {
		this.user = user;
	}
	
	@Override
	public Long getUser() {
		return user;
	}
	
	private void setAccount(Account account) {
		this.account = account;
	}
	
	public Account getAccount() {
		return account;
	}
	
	private void setId(String id) {
		this.id = id;
	}
	
	public String getId() {
		return id;
	}

	/**
	 * Returns 120000, shorter than the 300000 of GroupListGetAction.
	 */
	@Override
	public long getMaxAge() {
		return 120000L;
	}

	/**
	 * The id is folded in only when present, so a request without an id hashes as user ^ account
	 * alone.
	 */
	@Override
	public int hashCode() {
		int hash = getUser().hashCode() ^ getAccount().hashCode();
		if (getId() != null)
			hash ^= getId().hashCode();
		return hash;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof GroupProfileGetAction) {
			GroupProfileGetAction action = (GroupProfileGetAction)obj;
			return getUser().equals(action.getUser())
					&& getAccount().equals(action.getAccount())
					&& (getId() != null
						? getId().equals(action.getId())
						: action.getId() == null);
		}
		return false;
	}

}
