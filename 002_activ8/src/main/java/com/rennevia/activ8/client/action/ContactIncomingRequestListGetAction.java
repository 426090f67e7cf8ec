/*
 * Cacheable request, bound to contact/incoming/list, for a user's incoming contact requests,
 * optionally narrowed by an account. setUser requires a non-null user, while account may stay
 * null. ContactAcceptAction and ContactRejectAction build instances of this class. equals and
 * hashCode treat a null account as a value of its own, so those instances can match.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Account;
import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.ContactContactRequest;

@Handler(value = "contact/incoming/list")
public final class ContactIncomingRequestListGetAction implements
Action<Array<ContactContactRequest>>,
HasAccount, Cacheable {
    private static final long serialVersionUID = 4182174513904540752L;

    private Long user;
    private Account account;

    /**
     * Leaves user null, bypassing the check in setUser.
     */
    public ContactIncomingRequestListGetAction() {
    }

    public ContactIncomingRequestListGetAction(Long user) {
        setUser(user);
    }

    public ContactIncomingRequestListGetAction(Long user, Account account) {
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

    public long getMaxAge() {
        // 5 × 60 × 1000 = 300,000, computed in int and widened to long; at this size it does not
        // overflow.
        return 5 * 60 * 1000;
    }

    @Override
    public int hashCode() {
        // Example: with no account, the hash is just the user's hash; with an account, it is the
        // user hash XOR the account hash.
        int hashCode = getUser().hashCode();
        if (getAccount() != null)
            hashCode ^= getAccount().hashCode();
        return hashCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ContactIncomingRequestListGetAction) {
            ContactIncomingRequestListGetAction action = (ContactIncomingRequestListGetAction) obj;
            // Accounts match when both are null or when they are equal; a null account and a
            // non-null account never match.
            return getUser().equals(action.getUser())
                    && (getAccount() == null ? action.getAccount() == null
                    : getAccount().equals(action.getAccount()));
        } else
            return false;
    }
}
