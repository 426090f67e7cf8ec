/*
 * Carries a user id, a protein and a document as one request whose result is a Protein. All three
 * values are fixed by the constructor, since every setter is private. The protein doubles as the
 * element, and the matching list request for the same user is derived on demand.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Document;
import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.Protein;

public final class ProteinNewAction
implements Action<Protein>, Insertion<ProteinListGetAction>, Persist<Protein> {

	private static final long serialVersionUID = 735448874123301723L;
	private Long user;
	private Protein protein;
	private Document document;
	
	/**
	 * Leaves every field null; only the three-argument constructor fills them.
	 */
	public ProteinNewAction() {
	}
	
	public ProteinNewAction (
			final Long user,
			final Protein protein,
			final Document document) {
		setUser(user);
		setProtein(protein);
		setDocument(document);
	}
	
	private void setUser(
			final Long user) {
		this.user = user;
	}
	
	public Long getUser() {
		return user;
	}
	
	private void setProtein(
			final Protein protein) {
		this.protein = protein;
	}
	
	public Protein getProtein() {
		return protein;
	}
	
	private void setDocument(
			final Document document) {
		this.document = document;
	}
	
	public Document getDocument() {
		return document;
	}
	
	/**
	 * Builds a fresh ProteinListGetAction from the user id alone, so the protein and the document
	 * play no part in which list is named.
	 */
	public ProteinListGetAction getNewCollection() {
		return new ProteinListGetAction(getUser());
	}

	public Entity getElement() {
		return getProtein();
	}
}
