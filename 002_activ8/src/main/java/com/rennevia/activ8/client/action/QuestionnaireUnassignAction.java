/*
 * Command that removes a questionnaire from a patient and returns Empty. As a Deletion it names
 * the patient's QuestionnaireAssignListGetAction as the collection the questionnaire leaves, and
 * the questionnaire as the element removed.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.Questionnaire;

public final class QuestionnaireUnassignAction
implements Action <Empty>, Deletion <QuestionnaireAssignListGetAction> {

    private static final long serialVersionUID = 5756879188582039958L;

    private Long user;
    private Long patient;
    private Questionnaire questionnaire;

    public QuestionnaireUnassignAction() {
    }

    /**
     * user can be set only here, while patient and questionnaire also have public setters.
     */
    public QuestionnaireUnassignAction(Long user, Long patient, Questionnaire questionnaire) {
        setUser(user);
        setPatient(patient);
        setQuestionnaire(questionnaire);
    }

    private void setUser(Long user) {
        this.user = user;
    }

    public Long getUser() {
        return user;
    }

    public void setPatient(Long patient) {
        this.patient = patient;
    }

    public Long getPatient() {
        return patient;
    }

    public void setQuestionnaire(Questionnaire questionnaire) {
        this.questionnaire = questionnaire;
    }

    public Questionnaire getQuestionnaire() {
        return questionnaire;
    }
    
    @Override
    public QuestionnaireAssignListGetAction getOldCollection() {
        // Built from the patient alone, so the user plays no part in choosing the collection.
        return new QuestionnaireAssignListGetAction(getPatient());
    }

    @Override
    public Entity getElement() {
        // The questionnaire is the element that leaves the patient's assignment list.
        return getQuestionnaire();
    }

}
