/*
 * Request, for a user, to upload a document's metadata together with its raw bytes into an
 * account, returning a Document. The content array reference is stored as given, with no copy
 * made.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Account;
import com.rennevia.activ8.client.entity.Document;

public final class DocumentUploadAction implements Action<Document> {
	private static final long serialVersionUID = 6636610388806356107L;
	
	private Long user;
	private Account account;
	private Document file;
	private byte[] content;
	
	public DocumentUploadAction() {
		
	}

	public DocumentUploadAction(Long user, Account account, Document file, byte[] content) {
		setUser(user);
		setAccount(account);
		setFile(file);
		setContent(content);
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
	
	private void setFile(Document file) {
		// Metadata is required, so a null file throws IllegalArgumentException from the
		// constructor, while a null content array is accepted.
		if (file == null)
			throw new IllegalArgumentException("File is null");
		this.file = file;
	}

	public Document getFile() {
		return file;
	}

	private void setContent(byte[] content) {
		this.content = content;
	}

	public byte[] getContent() {
		return content;
	}

}
