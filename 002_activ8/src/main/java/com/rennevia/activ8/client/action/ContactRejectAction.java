/*
 * Request, bound to contact/reject, to turn down an incoming contact request for a user and
 * account, with result type Empty. As a Deletion of the incoming request list, getElement returns
 * the rejected request and getOldCollection rebuilds the list request. Its setUser does no null
 * check, so a null user is accepted here. It is rejected only by the list action's setUser once
 * getOldCollection runs.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Account;
import com.rennevia.activ8.client.entity.ContactContactRequest;
import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Entity;

@Handler(value = "contact/reject")
public final class ContactRejectAction implements
        Action<Empty>,
        Deletion<ContactIncomingRequestListGetAction> {
    private static final long serialVersionUID = 5515171717662427993L;

    private Long user;
    private Account account;
    private ContactContactRequest contact;

    public ContactRejectAction() {
    }

    public ContactRejectAction(Long user, Account account, ContactContactRequest contact) {
        setUser(user);
        setAccount(account);
        setContact(contact);
    }

    private void setUser(Long user) {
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

    private void setContact(ContactContactRequest contact) {
        this.contact = contact;
    }

    public ContactContactRequest getContact() {
        return contact;
    }

    /**
     * Includes the account, so the list request equals one built with the same user and account.
     */
    public ContactIncomingRequestListGetAction getOldCollection() {
        return new ContactIncomingRequestListGetAction(getUser(), getAccount());
    }

    public Entity getElement() {
        return getContact();
    }

}
