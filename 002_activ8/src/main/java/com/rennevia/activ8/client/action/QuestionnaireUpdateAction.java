/*
 * Command that sends an edited questionnaire for a user and returns Empty. It declares no
 * Insertion or Deletion, so it names no collection, and both of its fields have public setters.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Questionnaire;

@Handler("questionnaire/update")
public final class QuestionnaireUpdateAction
implements Action <Empty> {

    private static final long serialVersionUID = -1518123138347916910L;

    private Long user;
    private Questionnaire questionnaire;

    public QuestionnaireUpdateAction() {
    }

    public QuestionnaireUpdateAction(Long user, Questionnaire questionnaire) {
        setUser(user);
        setQuestionnaire(questionnaire);
    }

    public void setUser(Long user) {
        this.user = user;
    }

    public Long getUser() {
        return user;
    }

    public void setQuestionnaire(Questionnaire q) {
        this.questionnaire = q;
    }

    public Questionnaire getQuestionnaire() {
        return questionnaire;
    }

}
