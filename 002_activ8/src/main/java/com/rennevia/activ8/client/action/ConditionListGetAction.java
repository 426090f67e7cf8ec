/*
 * Cacheable request, bound to condition/list, for the conditions attached to one question as seen
 * by a user. Both values are set only by the constructor. ConditionNewAction and
 * ConditionRemoveAction rebuild this request from their own user and question. Because equals and
 * hashCode use just those two fields, a rebuilt instance matches one made elsewhere.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Condition;

@Handler(value = "condition/list")
public final class ConditionListGetAction implements
        Action<Array<Condition>>,
        Cacheable {
    private static final long serialVersionUID = -8581375314925929572L;

    private Long user;
    private Long question;

    public ConditionListGetAction() {
    }

    public ConditionListGetAction(Long user, Long question) {
        setUser(user);
        setQuestion(question);
    }

    private void setUser(Long user) {
        this.user = user;
    }

    public Long getUser() {
        return user;
    }

    private void setQuestion(Long question) {
        this.question = question;
    }

    public Long getQuestion() {
        return question;
    }

    /**
     * 5 × 60 × 1000 = 300,000.
     */
    public long getMaxAge() {
        return 5L * 60L * 1000L;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ConditionListGetAction) {
            ConditionListGetAction action = (ConditionListGetAction) obj;
            // Both fields must be non-null here; the no-argument constructor leaves them null.
            return getUser().equals(action.getUser()) && getQuestion().equals(action.getQuestion());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return getUser().hashCode() ^ getQuestion().hashCode();
    }
}
