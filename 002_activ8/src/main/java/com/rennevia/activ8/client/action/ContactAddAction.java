/*
 * Describes adding a contact for a user under an account. The constructor sets the user, account
 * and contact, and only the user is checked. As an Insertion it names the contact list that this
 * addition belongs to. As a Persist it exposes the contact as the element to store.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Account;
import com.rennevia.activ8.client.entity.Contact;
import com.rennevia.activ8.client.entity.Entity;

public final class ContactAddAction implements Action<Contact>, Insertion<ContactListGetAction>, Persist<Contact> {
    private static final long serialVersionUID = -347080454250576118l;

    private Long user;
    private Account account;
    private Contact contact;

    public ContactAddAction() {
    }

    public ContactAddAction(Long user, Account account, Contact contact) {
        setUser(user);
        setAccount(account);
        setContact(contact);
    }

    private void setUser(Long user) {
        // A null user is refused only when constructing with arguments; the no-arg constructor
        // leaves the user unset.
        if (user == null) {
            throw new IllegalArgumentException("User is null");
        }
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

    @Override
    public ContactListGetAction getNewCollection() {
        // Builds the list request from the same user and account, so it matches the list of that
        // account's contacts.
        return new ContactListGetAction(getUser(), getAccount());
    }

    @Override
    public Entity getElement() {
        return getContact();
    }

}
