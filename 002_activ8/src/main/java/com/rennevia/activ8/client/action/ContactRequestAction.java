/*
 * Request to send a contact request, returning the created ContactContactRequest. As an Insertion
 * of the outgoing request list, getElement returns the request, and getNewCollection names the
 * requester's outgoing list.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.ContactContactRequest;
import com.rennevia.activ8.client.entity.Entity;

public final class ContactRequestAction implements
        Action<ContactContactRequest>,
        Insertion<ContactOutgoingRequestListGetAction> {
    private static final long serialVersionUID = -2871666267393607942L;

    private Long user;
    private ContactContactRequest contactRequest;

    public ContactRequestAction() {
    }

    public ContactRequestAction(Long user,
            ContactContactRequest contactRequest) {
        setUser(user);
        setContactRequest(contactRequest);
    }

    private void setUser(Long user) {
        this.user = user;
    }

    public Long getUser() {
        return user;
    }

    private void setContactRequest(ContactContactRequest contactRequest) {
        this.contactRequest = contactRequest;
    }

    public ContactContactRequest getContactRequest() {
        return contactRequest;
    }

    /**
     * Takes the user id from the request's requester rather than from the user field, and passes
     * no account. The list request therefore equals an outgoing list for that id with a null
     * account.
     */
    public ContactOutgoingRequestListGetAction getNewCollection() {
        return new ContactOutgoingRequestListGetAction(new Long(
                getContactRequest().getRequester().getId()));
    }

    public Entity getElement() {
        return getContactRequest();
    }

}
