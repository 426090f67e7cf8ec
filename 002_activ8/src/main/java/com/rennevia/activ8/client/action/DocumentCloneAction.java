/*
 * Request, for a user, to copy the document with the given id within an account, returning the
 * resulting Document. User and account are fixed by the constructor, but setId is public, so the
 * id can be changed after construction.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Account;
import com.rennevia.activ8.client.entity.Document;

public final class DocumentCloneAction implements Action<Document> {
	private static final long serialVersionUID = 6636610388806356107L;
	
	private Long user;
	private Account account;
	private String id;
	
	public DocumentCloneAction() {
		
	}

	public DocumentCloneAction(Long user, Account account, String id) {
		setUser(user);
		setAccount(account);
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
	
	public void setId(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

}
