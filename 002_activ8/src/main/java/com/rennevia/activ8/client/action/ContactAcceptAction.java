/*
 * Request, bound to contact/accept, to accept an incoming contact request for a user and account,
 * with result type Empty. It is declared a Deletion of the incoming request list: getElement
 * returns the accepted request, and getOldCollection names the list it leaves. A null user is
 * rejected at construction with IllegalArgumentException.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Account;
import com.rennevia.activ8.client.entity.ContactContactRequest;
import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Entity;

@Handler(value = "contact/accept")
public final class ContactAcceptAction
        implements
        Action<Empty>,
        Deletion<ContactIncomingRequestListGetAction> {
    private static final long serialVersionUID = -347080454250576118L;

    private Long user;
    private Account account;
    private ContactContactRequest contactRequest;

    public ContactAcceptAction() {
    }

    public ContactAcceptAction(Long user, Account account,
            ContactContactRequest contactRequest) {
        setUser(user);
        setAccount(account);
        setContactRequest(contactRequest);

    }

    private void setUser(Long user) {
        if (user == null)
            throw new IllegalArgumentException("User is null");
        this.user = user;
    }

    public Long getUser() {
        return user;
    }

    private void setAccount(Account account) {
        this.account = account;
    }

    public Account getAccount() {
        return account;
    }

    public Entity getElement() {
        return getContactRequest();
    }

    /**
     * This is the only public setter in the class, so the request can be replaced after
     * construction.
     */
    public void setContactRequest(ContactContactRequest contactRequest) {
        this.contactRequest = contactRequest;
    }

    public ContactContactRequest getContactRequest() {
        return contactRequest;
    }

    /**
     * Passes only the user, so the result equals an incoming list request whose account is null.
     * ContactRejectAction, by contrast, passes its account as well.
     */
    public ContactIncomingRequestListGetAction getOldCollection() {
        return new ContactIncomingRequestListGetAction(getUser());
    }

}
