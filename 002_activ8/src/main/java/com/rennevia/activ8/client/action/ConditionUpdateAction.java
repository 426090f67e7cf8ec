/*
 * Request, bound to condition/update, carrying the user, the question and the changed condition,
 * all set through the constructor, with result type Empty. Unlike the new and remove actions, it
 * names no list request or element.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Condition;
import com.rennevia.activ8.client.entity.Empty;

@Handler(value = "condition/update")
public final class ConditionUpdateAction implements
        Action<Empty> {
    private static final long serialVersionUID = 9213441778958703570L;

    private Long user;
    private Long question;
    private Condition condition;

    /**
     * Leaves user, question and condition null.
     */
    public ConditionUpdateAction() {
    }

    public ConditionUpdateAction(Long user, Long question, Condition condition) {
        setUser(user);
        setQuestion(question);
        setCondition(condition);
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

    private void setCondition(Condition condition) {
        this.condition = condition;
    }

    public Condition getCondition() {
        return condition;
    }

}
