/*
 * Search request for questionnaires, carrying a user id and a query string and returning results
 * through the SearchAction contract. The start position comes from first, which callers can set
 * after construction, while the record count is fixed.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Questionnaire;

@Handler("questionnaire/search")
public final class QuestionnaireSearchAction
implements SearchAction <Questionnaire> {
    
    private static final long serialVersionUID = -4769347210408882368L;
    
    private Long user;
    private String query;
    /**
     * Holds 0 until setFirst is called.
     */
    private int first;

    public QuestionnaireSearchAction() {}

    public QuestionnaireSearchAction(Long user, String query) {
        setUser(user);
        setQuery(query);
    }
    
    public long getMaxAge() {
        return 300000L;
    }
    
    public void setFirst(int first) {
        this.first = first;
    }

    @Override
    public int getFirst() {
        return first;
    }

    /**
     * The argument is dropped, so getRecords stays at 20 whatever is passed here.
     */
    public void setRecords(int last) {
        // not an option
    }

    @Override
    public int getRecords() {
        // Constant, and independent of anything passed to setRecords.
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

}
