/*
 * Cacheable request, bound to contact/outgoing/list, for the contact requests a user has sent,
 * optionally narrowed by an account. Its fields, null check and equality match the incoming list
 * class. ContactRequestAction builds one from the requester's id with no account, so only an
 * instance with a null account equals that one.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Account;
import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.ContactContactRequest;

@Handler(value = "contact/outgoing/list")
public final class ContactOutgoingRequestListGetAction implements
Action<Array<ContactContactRequest>>,
HasAccount, Cacheable {
    private static final long serialVersionUID = 4182174513904540752L;

    private Long user;
    private Account account;

    public ContactOutgoingRequestListGetAction() {
    }

    public ContactOutgoingRequestListGetAction(Long user) {
        setUser(user);
    }

    public ContactOutgoingRequestListGetAction(Long user, Account account) {
        setUser(user);
        setAccount(account);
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

    /**
     * 300,000 (5 × 60 × 1000).
     */
    public long getMaxAge() {
        return 5 * 60 * 1000;
    }

    @Override
    public int hashCode() {
        // Example: user 7 with no account gives the hash of a Long holding 7, which is 7.
        int hashCode = getUser().hashCode();
        if (getAccount() != null)
            hashCode ^= getAccount().hashCode();
        return hashCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ContactOutgoingRequestListGetAction) {
            ContactOutgoingRequestListGetAction action = (ContactOutgoingRequestListGetAction) obj;
            // This check is null-safe on account only. user is expected to be set, which every
            // constructor except the no-argument one ensures through setUser.
            return getUser().equals(action.getUser())
                    && (getAccount() == null ? action.getAccount() == null
                    : getAccount().equals(action.getAccount()));
        } else
            return false;
    }
}
