/*
 * Requests notifications for a user and account, optionally narrowed by a string id. User and
 * account are mandatory, so hash and equality can use them directly, while id is compared
 * null-safely. The three-argument constructor first runs the two-argument one, so its null checks
 * apply before the id is set.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Account;
import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Notification;

public final class NotificationListGetAction implements Action<Array<Notification>>, Cacheable {
	
	private static final long serialVersionUID = -6634064033326668492L;
	private Long user;
	private Account account;
	private String id;

	public NotificationListGetAction() {
		super();
	}
	
	public NotificationListGetAction(Long user, Account account) {
		this();
		setUser(user);
		setAccount(account);
	}

	public NotificationListGetAction(Long user, Account account, String id) {
		this(user, account);
		setId(id);
	}

	private void setUser(Long user) {
		if(user != null) {
			this.user = user;
		} else {
			throw new IllegalArgumentException("User is null");
		}
	}
	
	public Long getUser() {
		return user;
	}
	
	private void setAccount(Account account) {
		if(account != null) {
			this.account = account;
		} else {
			throw new IllegalArgumentException("Account is null");
		}
	}
	
	public Account getAccount() {
		return account;
	}
	
	/**
	 * This setter is public, unlike the others, so id can change after construction, and equals
	 * and hashCode change with it.
	 */
	public void setId(String id) {
		this.id = id;
	}
	
	public String getId() {
		return id;
	}
	
	public long getMaxAge() {
		return 1000 * 60 * 5;
	}
	
	public int hashCode() {
		// A null id adds nothing, so the hash reduces to the user hash XOR the account hash.
		int hashCode = getUser().hashCode() ^ getAccount().hashCode();
		if(getId() != null) {
			hashCode ^= getId().hashCode();
		}
		return hashCode;
	}
	
	public boolean equals(Object obj) {
		if(obj instanceof NotificationListGetAction) {
			NotificationListGetAction action = (NotificationListGetAction)obj;
			if(getUser().equals(action.getUser()) && getAccount().equals(action.getAccount()) && (getId() != null ? getId().equals(action.getId()) : action.getId() == null)) {
				return true;
			}
			return false;
		}
		return false;
	}
	
}
