/*
 * Requests creation of a paper from a document for a user and returns the stored paper. All three
 * values are stored without checks. getNewCollection names the user's paper list request, which
 * compares equal to any other list request for the same user, and getElement returns the paper
 * rather than the document.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Document;
import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.Paper;

@Handler("paper/new")
public final class PaperNewAction implements Action<Paper>, Insertion<PaperListGetAction>, Persist<Paper> {
	
	private static final long serialVersionUID = 2386387884476082524L;
	private Long user;
	private Paper paper;
	private Document document;

	public PaperNewAction() {
		super();
	}
	
	public PaperNewAction(Long user, Paper paper, Document document) {
		this();
		setUser(user);
		setPaper(paper);
		setDocument(document);
	}
	
	private void setUser(Long user) {
		this.user = user;
	}
	
	public Long getUser() {
		return user;
	}
	
	private void setPaper(Paper paper) {
		this.paper = paper;
	}
	
	public Paper getPaper() {
		return paper;
	}
	
	private void setDocument(Document document) {
		this.document = document;
	}
	
	public Document getDocument() {
		return document;
	}
	
	public PaperListGetAction getNewCollection() {
		return new PaperListGetAction(getUser());
	}
	
	public Entity getElement() {
		return getPaper();
	}
	
}
