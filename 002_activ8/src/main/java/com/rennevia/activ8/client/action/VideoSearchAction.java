/*
 * Describes one page of a video search: a user, an optional account, query text and a start
 * offset. These are set only through the constructor, since every setter is private. Actions with
 * the same four values compare equal and hash alike. The fixed page size and maximum age take no
 * part in that comparison.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Account;
import com.rennevia.activ8.client.entity.Video;

public final class VideoSearchAction implements
        SearchAction<Video>,
        HasAccount {

    private static final long serialVersionUID = -404464263851494812L;

    private Long user;

    private Account account = null;

    /**
     * Starts empty rather than null, so a default-built action still has a query to compare and
     * hash.
     */
    private String query = "";

    private int first = 0;

    public VideoSearchAction() {
        // Default Constructor
    }

    public VideoSearchAction(final Long user,
            final Account account,
            final String query,
            final  int first) {
        setUser(user);
        setAccount(account);
        setQuery(query);
        setFirst(first);
    }

    private void setFirst(final int first) {
        this.first = first;
    }

    @Override
    public int getFirst() {
        return first;
    }

    @Override
    public int getRecords() {
        return 20;
    }

    private void setQuery(final String query) {
        this.query = query;
    }

    @Override
    public String getQuery() {
        return query;
    }

    private void setUser(final Long user) {
        this.user = user;
    }

    @Override
    public Long getUser() {
        return user;
    }

    private void setAccount(final Account account) {
        this.account = account;
    }

    @Override
    public Account getAccount() {
        return account;
    }

    @Override
    public long getMaxAge() {
        // 10 * 60 * 1000 = 600000, ten minutes when read as milliseconds; the L suffix makes the
        // product a long.
        return 10 * 60 * 1000L;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj instanceof VideoSearchAction) {
            final VideoSearchAction action = (VideoSearchAction) obj;
            // Accounts match when both are null or both are equal; user and query must be non-null
            // here because their equals is called directly.
            if (getUser().equals(action.getUser())
                    && (getAccount() != null && getAccount().equals(action.getAccount())
                    || getAccount() == null && action.getAccount() == null)
                    && getQuery().equals(action.getQuery())
                    && getFirst() == action.getFirst()) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // XOR of the field hashes, so equal actions always hash alike; a null account adds
        // nothing, matching equals treating two null accounts as equal.
        int hashCode = getUser().hashCode() ^ getQuery().hashCode() ^ getFirst();
        if (getAccount() != null) {
            hashCode ^= getAccount().hashCode();
        }
        return hashCode;
    }
}
