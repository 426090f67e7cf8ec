/*
 * Request for one questionnaire sample, selected by patient, questionnaire and event and carrying
 * a user id. Only the four-argument constructor sets the fields, because the setters are private,
 * so an instance does not change after it is built. The no-argument constructor leaves every field
 * null. equals and hashCode look at patient, questionnaire and event but not at user, so two
 * requests that differ only in user are equal.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.QuestionnaireSample;

@Handler("questionnaire/sample")
public final class QuestionnaireSampleGetAction
implements Action <QuestionnaireSample>, Cacheable {

    private static final long serialVersionUID = -5964374426182332405L;

    private Long user;
    private Long patient;
    private Long questionnaire;
    private String event;

    public QuestionnaireSampleGetAction() {
    }

    public QuestionnaireSampleGetAction(Long user, Long patient, Long questionnaire, String event) {
        setUser(user);
        setPatient(patient);
        setQuestionnaire(questionnaire);
        setEvent(event);
    }

    private void setUser(Long user) {
        this.user = user;
    }

    public Long getUser() {
        return user;
    }

    private void setPatient(Long patient) {
        this.patient = patient;
    }

    public Long getPatient() {
        return patient;
    }

    private void setQuestionnaire(Long questionnaire) {
        this.questionnaire = questionnaire;
    }

    public Long getQuestionnaire() {
        return questionnaire;
    }

    private void setEvent(String event) {
        this.event = event;
    }

    public String getEvent() {
        return event;
    }
    
    @Override
    public long getMaxAge() {
        // Max age reported under Cacheable; the questionnaire sample list request returns the same
        // value.
        return 120000L;
    }

    @Override
    public int hashCode() {
        // XOR of the three field hashes. Long.hashCode of a small id is the id itself, so patient
        // 5 and questionnaire 3 give 5 ^ 3 = 6 before the event hash is mixed in. A null in any of
        // the three fields throws NullPointerException here.
        return getPatient().hashCode() ^
               getQuestionnaire().hashCode() ^
               getEvent().hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof QuestionnaireSampleGetAction) {
            QuestionnaireSampleGetAction action = (QuestionnaireSampleGetAction) obj;
            // Uses the same three fields as hashCode, so equal instances always hash alike. user
            // plays no part in either method.
            if (getPatient().equals(action.getPatient()) &&
                getQuestionnaire().equals(action.getQuestionnaire()) &&
                getEvent().equals(action.getEvent())) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

}
