/*
 * Request for the contact requests a user has sent, returned as an Array of
 * IncomingContactRequest. It is not Cacheable and does not override equals or hashCode, so
 * instances compare by identity.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.IncomingContactRequest;

public class SentRequestsGetAction implements Action<Array<IncomingContactRequest>>
{
    private static final long serialVersionUID = -6863621380894696370L;
    private Long user;
    
    public SentRequestsGetAction() {  }
    
    public SentRequestsGetAction(Long user) {
        setUser(user);
    }
    
    public void setUser(Long user) {
        this.user = user;
    }
    
    @Override
    public Long getUser() {
        return user;
    }
}
