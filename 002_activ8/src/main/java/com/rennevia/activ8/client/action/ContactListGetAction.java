/*
 * Cacheable request for a user's contacts, optionally narrowed by an account, with no Handler
 * annotation. It has the same shape as the incoming and outgoing request list actions: a non-null
 * user enforced by setUser, an optional account, and equality over both. ContactRemoveAction
 * rebuilds it from its own user and account, so the accounts must match for the two to be equal.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Account;
import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Contact;

public final class ContactListGetAction implements Action<Array<Contact>>,
HasAccount, Cacheable {
    private static final long serialVersionUID = 4182174513904540752L;

    private Long user;
    private Account account;

    public ContactListGetAction() {
    }

    public ContactListGetAction(Long user) {
        setUser(user);
    }

    public ContactListGetAction(Long user, Account account) {
        setUser(user);
        setAccount(account);
    }

    /**
     * Throws IllegalArgumentException on null, so both argument-taking constructors stop at once
     * on a missing user.
     */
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

    public long getMaxAge() {
        return 5 * 60 * 1000;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: the account contributes to the hash only when present.
        int hashCode = getUser().hashCode();
        if (getAccount() != null)
            hashCode ^= getAccount().hashCode();
        return hashCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ContactListGetAction) {
            ContactListGetAction action = (ContactListGetAction) obj;
            return getUser().equals(action.getUser())
                    && (getAccount() == null ? action.getAccount() == null
                    : getAccount().equals(action.getAccount()));
                    } else
            return false;
    }
}
