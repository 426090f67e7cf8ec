/*
 * Describes removing one site from a folder of a user's site list, as a serializable action whose
 * result is Empty. As a Deletion it also names the list it changes and the element it takes out,
 * both taken from the values given to the constructor.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.Institution;

/**
 * Removes a site from a folder of the user's sites; a null folder is the top level.
 */
public final class SiteRemoveAction implements Action<Empty>, Deletion<SiteListGetAction> {

	private static final long serialVersionUID = 1L;

	private Long user;
	private Long folder;
	private Institution site;

	public SiteRemoveAction() {}

	public SiteRemoveAction(Long user, Long folder, Institution site) {
		this.user = user;
		this.folder = folder;
		this.site = site;
	}

	@Override
	public Long getUser() {
		return user;
	}

	public Long getFolder() {
		return folder;
	}

	public Institution getSite() {
		return site;
	}

	@Override
	public SiteListGetAction getOldCollection() {
		// Builds a new list action on each call, keyed by the same user and folder this removal
		// holds.
		return new SiteListGetAction(getUser(), getFolder());
	}

	@Override
	public Entity getElement() {
		return getSite();
	}
}
