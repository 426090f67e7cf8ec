/*
 * Request, for a user, to delete a document within an account, with an Empty result. As a Deletion
 * it points back at the document list and names the document as the removed element.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Account;
import com.rennevia.activ8.client.entity.Document;
import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Entity;

public final class DocumentRemoveAction implements Action<Empty>, Deletion<DocumentListGetAction> {
	private static final long serialVersionUID = 6636610388806356107L;
	
	private Long user;
	private Account account;
	private Document document;
	
	public DocumentRemoveAction() {
		
	}

	public DocumentRemoveAction(Long user, Account account, Document document) {
		setUser(user);
		setAccount(account);
		setId(document);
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
	
	/**
	 * Public setter for the document field, which getDocument and getElement read.
	 */
	public void setId(Document document) {
		this.document = document;
	}

	public Document getDocument() {
		return document;
	}

	@Override
	public DocumentListGetAction getOldCollection() {
		return new DocumentListGetAction(getUser(), getAccount());
	}

	@Override
	public Entity getElement() {
		return getDocument();
	}
}
