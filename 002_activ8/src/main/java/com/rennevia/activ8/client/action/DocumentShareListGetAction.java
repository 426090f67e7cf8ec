/*
 * Request, for a user, of the contacts a document is shared with, optionally within an account,
 * returning an Array of Contact. Equality and hash depend on user, document and account, so the
 * share and unshare actions can rebuild an equal request; getMaxAge reports 300000.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Account;
import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Contact;
import com.rennevia.activ8.client.entity.Document;

public final class DocumentShareListGetAction implements Action<Array<Contact>>, Cacheable {
	private static final long serialVersionUID = -4630765943182940494L;
	
	private Long user;
	private Account account;
	private Document document;
	
	public DocumentShareListGetAction() {
		
	}
	
	public DocumentShareListGetAction(Long user, Account account, Document document) {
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

	private void setAccount(Account account) {
		this.account = account;
	}

	public Account getAccount() {
		return account;
	}
	
	private void setDocument(Document document) {
		this.document = document;
	}

	public Document getDocument() {
		return document;
	}
	
	@Override
	public long getMaxAge() {
		return 300000L;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof DocumentShareListGetAction) {
			DocumentShareListGetAction action = (DocumentShareListGetAction) obj;
			// User and document must be non-null, while a null account matches only another null
			// account.
			return getUser().equals(action.getUser()) && getDocument().equals(action.getDocument()) && (getAccount() == null ? action.getAccount() == null : getAccount().equals(action.getAccount()));
		}
		return false;
	}

	@Override
	public int hashCode() {
		// The account's hash is XORed in only when present, so a null account leaves just user XOR
		// document.
		int hashCode = getUser().hashCode() ^ getDocument().hashCode();
		if ( getAccount() != null)
			hashCode ^= getAccount().hashCode();
		return hashCode;
	}
}
