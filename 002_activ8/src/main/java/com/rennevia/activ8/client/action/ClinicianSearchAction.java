/*
 * Search request, bound to the path clinician/search, for clinicians matching a text query for a
 * user. The start position is the only paging value that can change: setFirst stores it, while the
 * page size is fixed at 20 and setRecords ignores its argument. Equality and hashing cover user,
 * query and first, so each page of the same search is a distinct key.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Clinician;

@Handler(value = "clinician/search")
public final class ClinicianSearchAction implements SearchAction<Clinician> {

    private static final long serialVersionUID = -8872171791919602513L;
    private Long user;
    private String query;
    private int first = 0;

    public ClinicianSearchAction() {
    }

    public ClinicianSearchAction(Long user, String query) {
        this.user = user;
        this.query = query;
    }

    @Override
    public long getMaxAge() {
        // 24 × 60 × 1000 = 1,440,000.
        return 24L * 60L * 1000L;
    }

    @SuppressWarnings("unused")
    public void setFirst(int first) {
        this.first = first;
    }

    @Override
    public int getFirst() {
        return first;
    }

    @SuppressWarnings("unused")
    public void setRecords(int records) {
    }

    @Override
    public int getRecords() {
        return 20;
    }

    @Override
    public String getQuery() {
        return query;
    }

    @Override
    public Long getUser() {
        return user;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ClinicianSearchAction) {
            ClinicianSearchAction action = (ClinicianSearchAction) obj;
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
        // Example: the same user and query at first 0 and at first 20 differ in equals, and their
        // hashes also always differ, since x ^ 0 and x ^ 20 cannot be equal.
        return getUser().hashCode() ^ getQuery().hashCode() ^ getFirst();
    }

}
