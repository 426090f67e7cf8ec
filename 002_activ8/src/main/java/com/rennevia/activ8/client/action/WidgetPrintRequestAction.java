/*
 * Carries a user and a list of strings for a request that creates a transaction and a print
 * request, returning a Transaction.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Transaction;

import java.util.ArrayList;

/**
 * Create a transaction and a print request.
 */
public final class WidgetPrintRequestAction implements Action <Transaction> {

  private static final long serialVersionUID = 4562404216429569706L;

  private Long user; 
  
  private ArrayList <String> strings;

  public WidgetPrintRequestAction() {
    // Default constructor.
  }

  public WidgetPrintRequestAction(
      Long user,
      ArrayList <String> strings) {
    setUser (user);
    setStrings (strings);
  }
  
  private void setUser(Long element) {
    user = element;
  }
  
  public Long getUser() {
    return user;
  }
  
  private void setStrings(ArrayList <String> strings) {
    // Keeps the caller's list itself, so later changes to that list show through getStrings.
    this.strings = strings;
  }
  
  public ArrayList <String> getStrings() {
    return strings;
  }
}
