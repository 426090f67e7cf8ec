package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.IncomingContactRequest;

/**
 * Class: IncomingContactRequestsGetAction
 *
 * Description: The IncomingContactRequestsGetAction represents an Activ8
 * HTTP Request to load the incoming contact requests of a user
 *
 * Package: com.rennevia.activ8.client.action
 * Imported Classes: com.rennevia.activ8.client.entity.Array
 * com.rennevia.activ8.client.entity.IncomingContactRequest
 *
 * Class Variables: long serialVersionUID - Serializable
 * Long user - The user ID
 *
 * Class Methods: () - Null Constructor
 * (user) - Default Constructor
 * getUser() - user getter
 * setUser(user) - user setter
 */
@Handler("contact/request/incoming")
public final class IncomingContactRequestsGetAction implements Action<Array<IncomingContactRequest>> {

	@SuppressWarnings("compatibility:-1268880211602299356")
   private static final long serialVersionUID = -1268880211602299356L;

	/**
	 * This action is not Cacheable and has no equals or hashCode, so two requests for the same
	 * user are equal only when they are the same object.
	 */
	private Long user;
	
	public IncomingContactRequestsGetAction() {}	
    
	public IncomingContactRequestsGetAction(Long user) {
		setUser(user);
	}
	
	/**
	 * Public, unlike the private setters of the other actions here, so the user can be changed
	 * after construction.
	 */
	public void setUser(Long user) {
		this.user = user;
	}

	public Long getUser() {
		return this.user;
	}
}
