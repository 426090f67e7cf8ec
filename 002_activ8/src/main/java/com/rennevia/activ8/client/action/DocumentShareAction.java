/*
 * Request, for a user, to share a document of an account with one contact, with an Empty result.
 * Its Insertion methods return the share-list request built from the same user, account and
 * document, and the contact as the element.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Account;
import com.rennevia.activ8.client.entity.Contact;
import com.rennevia.activ8.client.entity.Document;
import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Entity;

public final class DocumentShareAction implements Action<Empty>, Insertion<DocumentShareListGetAction> {
	private static final long serialVersionUID = -8932259099109427824L;

	private Long user;
	private Account account;
	private Document document;
	private Contact contact;
	
	public DocumentShareAction() {
		
	}
	
	public DocumentShareAction(Long user, Account account, Document document, Contact contact) {
		setUser(user);
		setAccount(account);
		setDocument(document);
		setContact(contact);
	}
	
	private void setUser(Long user) {
		this.user = user;
	}
	
	@Override
	public Long getUser() {
		return user;
	}

	private void setContact(Contact contact) {
		this.contact = contact;
	}

	public Contact getContact() {
		return contact;
	}
	
	private void setDocument(Document document) {
		this.document = document;
	}

	public Document getDocument() {
		return document;
	}
	
	@Override
	public DocumentShareListGetAction getNewCollection() {
		return new DocumentShareListGetAction(getUser(), getAccount(), getDocument());
	}

	@Override
	public Entity getElement() {
		return getContact();
	}

	private void setAccount(Account documentAccount) {
		this.account = documentAccount;
	}

	public Account getAccount() {
		return account;
	}
}
