/*
 * Request to remove a contact for a user and account, with result type Empty and no Handler
 * annotation. As a Deletion of ContactListGetAction, getElement returns the removed contact.
 * getOldCollection rebuilds the contact list request from the same user and account.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Account;
import com.rennevia.activ8.client.entity.Contact;
import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Entity;

public final class ContactRemoveAction implements
        Action<Empty>,
        Deletion<ContactListGetAction> {
    private static final long serialVersionUID = 5515171717662427993L;

    private Long user;
    private Account account;
    private Contact contact;

    public ContactRemoveAction() {
    }

    /**
     * The contact parameter is named deleted; it becomes the element returned by getElement.
     */
    public ContactRemoveAction(Long user, Account account, Contact deleted) {
        setUser(user);
        setAccount(account);
        setContact(deleted);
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

    private void setContact(Contact contact) {
        this.contact = contact;
    }

    public Contact getContact() {
        return contact;
    }

    /**
     * A null user here makes the ContactListGetAction constructor throw IllegalArgumentException.
     */
    public ContactListGetAction getOldCollection() {
        return new ContactListGetAction(getUser(), getAccount());
    }

    public Entity getElement() {
        return getContact();
    }


}
