/*
 * Request, bound to condition/remove, to delete a condition from a question on a user's behalf,
 * with result type Empty. It mirrors ConditionNewAction: getOldCollection rebuilds the
 * ConditionListGetAction for the same user and question, and getElement returns the condition
 * being removed.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Condition;
import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Entity;

@Handler(value = "condition/remove")
public final class ConditionRemoveAction implements
        Action<Empty>,
        Deletion<ConditionListGetAction> {
    private static final long serialVersionUID = 9213441778958703570L;

    private Long user;
    private Long question;
    private Condition condition;

    public ConditionRemoveAction() {
    }

    public ConditionRemoveAction(Long user, Long question, Condition condition) {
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

    /**
     * Only user and question feed the list request; the condition plays no part, so every removal
     * under one question names the same list.
     */
    public ConditionListGetAction getOldCollection() {
        return new ConditionListGetAction(getUser(), getQuestion());
    }

    public Entity getElement() {
        return getCondition();
    }


}
