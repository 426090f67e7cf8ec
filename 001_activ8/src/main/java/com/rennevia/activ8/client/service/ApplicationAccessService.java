/*
 * Contract for checking a user's access, failing with AuthenticationException when validation
 * rejects them.
 */
package com.rennevia.activ8.client.service;

import com.rennevia.activ8.client.entity.User;
import com.rennevia.activ8.client.exception.AuthenticationException;

public interface ApplicationAccessService {
	public void validate(User user)
			throws AuthenticationException;
}
