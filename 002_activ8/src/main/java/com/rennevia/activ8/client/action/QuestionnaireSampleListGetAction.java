/*
 * Request for the questionnaire samples of one patient and questionnaire between a start Date and
 * an end Date, returned as an Array of QuestionnaireSample. Only the five-argument constructor
 * writes the fields, because the setters are private. Unlike the single-sample request, equals and
 * hashCode include the user as well as every other field, so the same range asked for by two users
 * gives two distinct values.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.QuestionnaireSample;

import java.util.Date;

@Handler("questionnaire/samples")
public final class QuestionnaireSampleListGetAction
implements Action <Array<QuestionnaireSample>>, Cacheable {

    private static final long serialVersionUID = -5964374426182332405L;

    private Long user;
    private Long patient;
    private Long questionnaire;
    private Date start;
    private Date end;

    public QuestionnaireSampleListGetAction() {
    }

    public QuestionnaireSampleListGetAction(Long user, Long patient, Long questionnaire, Date start, Date end) {
        setUser(user);
        setPatient(patient);
        setQuestionnaire(questionnaire);
        setStart(start);
        setEnd(end);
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

    private void setStart(Date start) {
        this.start = start;
    }

    public Date getStart() {
        return start;
    }

    private void setEnd(Date end) {
        this.end = end;
    }

    public Date getEnd() {
        return end;
    }
    
    @Override
    public long getMaxAge() {
        // Max age under Cacheable, the same value as the single questionnaire sample request.
        return 120000L;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof QuestionnaireSampleListGetAction) {
            QuestionnaireSampleListGetAction action = (QuestionnaireSampleListGetAction) obj;
            // Date.equals compares millisecond time values, so two requests match only if both
            // bounds are the exact same instants. Any null field throws NullPointerException.
            if (getUser().equals(action.getUser()) &&
                getPatient().equals(action.getPatient()) &&
                getQuestionnaire().equals(action.getQuestionnaire()) &&
                getStart().equals(action.getStart()) &&
                getEnd().equals(action.getEnd())) {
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
        // Five-way XOR over the same fields as equals. Because XOR ignores order, swapping the
        // patient and questionnaire ids (for example 7 and 9) leaves the hash unchanged. Such
        // requests still differ under equals.
        return getUser().hashCode() ^
               getPatient().hashCode() ^
               getQuestionnaire().hashCode() ^
               getStart().hashCode() ^
               getEnd().hashCode();
    }

}
