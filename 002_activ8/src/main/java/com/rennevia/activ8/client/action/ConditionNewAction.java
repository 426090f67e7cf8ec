/*
 * Request, bound to condition/new, to create a condition under a question for a user; its result
 * type is the created Condition. As an Insertion, it names the list request that gains the
 * element. getNewCollection builds that request from the same user and question, and getElement
 * hands back the condition being added.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Condition;
import com.rennevia.activ8.client.entity.Entity;

@Handler(value = "condition/new")
public final class ConditionNewAction implements
        Action<Condition>,
        Insertion<ConditionListGetAction>,
        Persist<Condition> {
    private static final long serialVersionUID = 9213441778958703570L;

    private Long user;
    private Long question;
    private Condition condition;

    public ConditionNewAction() {
    }

    public ConditionNewAction(Long user, Long question, Condition condition) {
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
     * Yields an instance equal to any ConditionListGetAction with the same user and question,
     * since that class compares only those two fields.
     */
    public ConditionListGetAction getNewCollection() {
        return new ConditionListGetAction(getUser(), getQuestion());
    }

    public Entity getElement() {
        return getCondition();
    }

}
