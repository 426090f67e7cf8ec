/*
 * Command that shares a questionnaire with a contact for a user and returns Empty. As an Insertion
 * it names the collection it adds to and the element it adds. getNewCollection rebuilds the share
 * list request from the same user and questionnaire, so that request equals any share list request
 * built from those two values.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Contact;
import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.Questionnaire;

@Handler("questionnaire/share")
public final class QuestionnaireShareAction
implements Action <Empty>, Insertion <QuestionnaireShareListGetAction> {

    private static final long serialVersionUID = -8932259099109427824L;

    private Long user;
    private Questionnaire questionnaire;
    private Contact contact;
    
    public QuestionnaireShareAction() {
    }

    public QuestionnaireShareAction(Long user, Questionnaire questionnaire, Contact contact) {
        setUser(user);
        setQuestionnaire(questionnaire);
        setContact(contact);
    }

    private void setUser(Long user) {
        this.user = user;
    }

    public Long getUser() {
        return user;
    }

    private void setContact(Contact contact) {
        this.contact = contact;
    }

    public Contact getContact() {
        return contact;
    }

    private void setQuestionnaire(Questionnaire questionnaire) {
        this.questionnaire = questionnaire;
    }

    public Questionnaire getQuestionnaire() {
        return questionnaire;
    }

    @Override
    public QuestionnaireShareListGetAction getNewCollection() {
        // The share list request's equals compares only user and questionnaire, so these two
        // values are what decide which earlier request this one matches.
        return new QuestionnaireShareListGetAction(getUser(), getQuestionnaire());
    }

    @Override
    public Entity getElement() {
        // The element is the contact, not the questionnaire, because the share list's result is an
        // Array of Contact.
        return getContact();
    }

}
