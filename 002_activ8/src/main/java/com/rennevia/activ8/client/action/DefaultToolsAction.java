/*
 * Request bound by its Handler annotation to the path webservice/reset, carrying only the user id
 * and returning Empty; the user is set only by the one-argument constructor.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Empty;

@Handler("webservice/reset")
public final class DefaultToolsAction implements Action<Empty> {
	private static final long serialVersionUID = 1731732737755430735L;

	private Long user;

	
	public DefaultToolsAction() {
		
	}

	public DefaultToolsAction(Long user) {
		setUser(user);
	}

	private void setUser(Long user) {
		this.user = user;
	}

	@Override
	public Long getUser() {
		return user;
	}
}
