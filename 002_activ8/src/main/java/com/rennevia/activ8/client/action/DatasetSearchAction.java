/*
 * Describes one page of a dataset search by user and query text. The page starts at first, and its
 * size is fixed at 20 records. getMaxAge is overridden with a fixed value. Equality covers the
 * user, query, offset and size, so each page is a separate key.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Dataset;

public class DatasetSearchAction implements SearchAction<Dataset> {
    private static final long serialVersionUID = 7435134409020999879L;

    private Long user;
    private String query;
    /**
     * Offset of the first record; 0 requests the first page.
     */
    private int first = 0;

    public DatasetSearchAction() {
    }

    public DatasetSearchAction(Long user, String query) {
        setUser(user);
        setQuery(query);
    }

    @Override
    public long getMaxAge() {
        return 300000l;
    }

    public void setFirst(int first) {
        this.first = first;
    }

    @Override
    public int getFirst() {
        return first;
    }

    public void setRecords(int last) {

    }

    @Override
    public int getRecords() {
        return 20;
    }

    private void setQuery(String query) {
        this.query = query;
    }

    @Override
    public String getQuery() {
        return query;
    }

    private void setUser(Long user) {
        this.user = user;
    }

    @Override
    public Long getUser() {
        return user;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof DatasetSearchAction) {
            DatasetSearchAction action = (DatasetSearchAction) obj;
            if (getUser().equals(action.getUser())
                    && getQuery().equals(action.getQuery())
                    && getFirst() == action.getFirst()
                    && getRecords() == action.getRecords()
                    ) {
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
        // XOR of the parts: for the page at first 20, 20 ^ 20 is 0, so its hash equals the
        // combined user and query hash alone.
        return getUser().hashCode() ^ getQuery().hashCode() ^ getFirst() ^ getRecords();
    }

}
