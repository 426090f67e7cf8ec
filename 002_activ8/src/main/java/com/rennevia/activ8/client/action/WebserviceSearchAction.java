/*
 * Describes a paged text search over a user's webservices for the "webservice/search" handler.
 * Results start at offset first, the page size is fixed at 20, and the action declares a one-day
 * max age, keyed by user, query and first.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Webservice;

/**
 * Searches webservices for a text query.
 */
@Handler("webservice/search")
public final class WebserviceSearchAction implements SearchAction<Webservice> {

  private Long user;

  private String query;

  /**
   * Offset of the first result to return; 0 when the default constructor is used.
   */
  private int first;

  private static final long serialVersionUID = -7233159452174676806L;

  public WebserviceSearchAction() {
    // Default constructor.
  }

  public WebserviceSearchAction(
      Long user,
      String query,
      int first) {
    setUser (user);
    setQuery (query);
    setFirst (first);
  }

  public WebserviceSearchAction(
      Long user,
      String query,
      int first,
      int max) {

    setUser (user);
    setQuery (query);
    setFirst (first);
    setRecords (max);
  }

  private void setUser(Long element) {
    user = element;
  }

  public Long getUser() {
    return user;
  }

  private void setQuery(String text) {
    query = text;
  }

  @Override
  public String getQuery() {
    return query;
  }

  private void setFirst(int first) {
    this.first = first;
  }

  @Override
  public int getFirst() {
    return first;
  }

  private void setRecords(int last) { /* Ignored */ }

  @Override
  public int getRecords() {
    // Fixed page size; the max argument of the four-argument constructor does not change it.
    return 20;
  }

  @Override
  public long getMaxAge() {
    // 1 day
    return 86400000L;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof WebserviceSearchAction) {
      WebserviceSearchAction action = (WebserviceSearchAction) obj;
      // This object's user and query must be non-null or a NullPointerException is thrown.
      return getUser().equals(action.getUser()) &&
          getQuery().equals(action.getQuery()) &&
          getFirst() == action.getFirst();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Example: user 1, query "a" (hash 97) and first 0 give 1 ^ 97 ^ 0 = 96.
    return getUser().hashCode() ^ getQuery().hashCode() ^ getFirst();
  }
}
