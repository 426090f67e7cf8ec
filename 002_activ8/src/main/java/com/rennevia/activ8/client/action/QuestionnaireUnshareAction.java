/*
 * Command that removes a contact from a user's share list for a questionnaire and returns Empty.
 * Its constructor takes the same arguments, in the same order, as QuestionnaireShareAction.
 * getOldCollection builds the same QuestionnaireShareListGetAction that the share command's
 * getNewCollection builds, so both commands point at an equal list request.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Contact;
import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.Questionnaire;

@Handler("questionnaire/unshare")
public final class QuestionnaireUnshareAction
implements Action <Empty>, Deletion <QuestionnaireShareListGetAction> {

    private static final long serialVersionUID = -8932259099109427824L;

    private Long user;
    private Contact contact;
    private Questionnaire questionnaire;
    
    public QuestionnaireUnshareAction() {
    }

    public QuestionnaireUnshareAction(Long user, Questionnaire questionnaire, Contact contact) {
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
    public QuestionnaireShareListGetAction getOldCollection() {
        // Has to equal the share list request fetched earlier, and equality there depends only on
        // user and questionnaire.
        return new QuestionnaireShareListGetAction(getUser(), getQuestionnaire());
    }

    @Override
    public Entity getElement() {
        // The contact is the removed element, matching the Array of Contact that the share list
        // returns.
        return getContact();
    }

}
