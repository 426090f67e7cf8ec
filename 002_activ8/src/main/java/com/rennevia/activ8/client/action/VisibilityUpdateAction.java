/*
 * Requests a change of visibility level for a shareable item on behalf of a user id, and yields an
 * empty result. It has no handler key and no Insertion or Deletion link. Unlike the user share
 * actions, its interface-typed shareable carries no JAXB element mapping.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.HasAsyncSharing;
import com.rennevia.activ8.common.entity.VisibilityLevel;

public final class VisibilityUpdateAction implements Action<Empty> {

	private static final long serialVersionUID = 226170741663800950L;

	private Long user;
	private HasAsyncSharing provider;
	private VisibilityLevel level;
	
	public VisibilityUpdateAction() {}
	
	public VisibilityUpdateAction(Long user, HasAsyncSharing shareable, VisibilityLevel level) {
		setUser(user);
		setShareable(shareable);
		setVisibility(level);
	}
	
	private void setUser(Long user) {
		this.user = user;
	}

	@Override
	public Long getUser() {
		return user;
	}
	
	private void setShareable(HasAsyncSharing provider) {
		this.provider = provider;
	}
	
	public HasAsyncSharing getShareable() {
		return provider;
	}
	
	private void setVisibility(VisibilityLevel level) {
		this.level = level;
	}
	
	public VisibilityLevel getVisibility() {
		return level;
	}
}
