/*
 * Search request, bound to contact/search, for a user's contacts matching a query. As in
 * ClinicianSearchAction, only the start position can change after construction, and the page size
 * is fixed at 20. Equality and hashing cover user, query and first.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Contact;

@Handler(value = "contact/search")
public final class ContactSearchAction implements SearchAction<Contact> {

    private static final long serialVersionUID = -8495772643557931869L;

    private Long user;
    /**
     * Defaults to the empty string, so a no-argument instance still has a non-null query. The
     * two-argument constructor overwrites it with whatever it is given, including null.
     */
    private String query = "";
    private int first = 0;

    public ContactSearchAction() {
    }

    public ContactSearchAction(Long user, String query) {
        setUser(user);
        setQuery(query);
    }

    @Override
    public long getMaxAge() {
        // 300,000 (5 × 60 × 1000).
        return 5L * 60L * 1000L;
    }

    @SuppressWarnings("unused")
    public void setFirst(int first) {
        this.first = first;
    }

    @Override
    public int getFirst() {
        return first;
    }

    /**
     * Ignores its argument, so getRecords stays at 20.
     */
    @SuppressWarnings("unused")
    public void setRecords(int records) {
    }

    @Override
    public int getRecords() {
        return 20;
    }

    private void setQuery(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }

    private void setUser(Long user) {
        this.user = user;
    }

    public Long getUser() {
        return user;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ContactSearchAction) {
            ContactSearchAction action = (ContactSearchAction) obj;
            if (getUser().equals(action.getUser())
                    && getQuery().equals(action.getQuery())
                    && getFirst() == action.getFirst()) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Example: the same user and query at first 0 and at first 20 hash differently, since x ^
        // 0 and x ^ 20 always differ.
        return getUser().hashCode() ^ getQuery().hashCode() ^ getFirst();
    }

}
