/*
 * Request, for a user, of a document's binary content by account id and document id, answered with
 * FileContent. It implements only Action and defines no equals or hashCode, so instances compare
 * by identity.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.FileContent;

public final class DocumentBinaryContentGetAction implements Action<FileContent> {
	private static final long serialVersionUID = 2968143924685661826L;

	private Long user;
	
	private Long account;
	private String id;
	
	public DocumentBinaryContentGetAction() {
		
	}
	
	public DocumentBinaryContentGetAction(Long user, Long account, String document) {
		setUser(user);
		setAccount(account);
		setDocument(document);
	}
	
	private void setUser(Long user) {
		this.user = user;
	}
		
	@Override
	public Long getUser() {
		return user;
	}

	private void setAccount(Long account) {
		this.account = account;
	}

	public Long getAccount() {
		return account;
	}
	
	/**
	 * Stores the document id string in the field id, which getDocument returns.
	 */
	private void setDocument(String id) {
		this.id = id;
	}

	public String getDocument() {
		return id;
	}
}
