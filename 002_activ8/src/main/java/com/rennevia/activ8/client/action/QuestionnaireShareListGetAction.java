/*
 * Cacheable request for the contacts that a user has shared a questionnaire with. Both
 * QuestionnaireShareAction and QuestionnaireUnshareAction return an instance of this class as
 * their collection, so its equals and hashCode decide which request they match. Its setters are
 * public, so the fields can be changed after construction.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Contact;
import com.rennevia.activ8.client.entity.Questionnaire;

@Handler("questionnaire/shares")
public final class QuestionnaireShareListGetAction
implements Action <Array<Contact>>, Cacheable {
    
    private static final long serialVersionUID = -4630765943182940494L;

    private Long user;
    private Questionnaire questionnaire;

    public QuestionnaireShareListGetAction() {}

    public QuestionnaireShareListGetAction(Long user, Questionnaire questionnaire) {
        setUser(user);
        setQuestionnaire(questionnaire);
    }

    public void setUser(Long user) {
        this.user = user;
    }

    public Long getUser() {
        return user;
    }

    public void setQuestionnaire(Questionnaire questionnaire) {
        this.questionnaire = questionnaire;
    }

    public Questionnaire getQuestionnaire() {
        return questionnaire;
    }

    @Override
    public long getMaxAge() {
        // Max age under Cacheable.
        return 300000L;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof QuestionnaireShareListGetAction) {
            QuestionnaireShareListGetAction action = (QuestionnaireShareListGetAction) obj;
            // Compares the whole Questionnaire through its own equals rather than comparing an id.
            // A null user or questionnaire throws NullPointerException.
            if (getUser().equals(action.getUser()) &&
                getQuestionnaire().equals(action.getQuestionnaire())) {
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
        // Kept in step with equals: both use only user and questionnaire.
        return getUser().hashCode() ^
               getQuestionnaire().hashCode();
    }

}
