/*
 * Describes recording a new Event on a questionnaire of a dataset for a user; the result type is
 * an Array of Event. As an Insertion, getNewCollection rebuilds the
 * DatasetQuestionnaireEventListGetAction from user, dataset and questionnaire. getElement returns
 * the event, which plays no part in choosing the list.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Dataset;
import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.Event;
import com.rennevia.activ8.client.entity.Questionnaire;

@Handler("dataset/questionnaire/event/new")
public final class DatasetQuestionnaireEventNewAction implements Action<Array<Event>>,
		Insertion<DatasetQuestionnaireEventListGetAction> {

	private static final long serialVersionUID = 5756879188582039958L;

	private Long user;
	private Dataset dataset;
	private Questionnaire questionnaire;

	private Event event;

	public DatasetQuestionnaireEventNewAction() {
	}

	/**
	 * The fields are set only here, through private setters; with the no-arg constructor all four
	 * stay null.
	 */
	public DatasetQuestionnaireEventNewAction(final Long user, final Dataset dataset,
			final Questionnaire questionnaire, final Event event) {
		setUser(user);
		setDataset(dataset);
		setQuestionnaire(questionnaire);
		setEvent(event);
	}

	private void setUser(final Long user) {
		this.user = user;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.rennevia.activ8.client.action.Action#getUser()
	 */
	@Override
	public Long getUser() {
		return user;
	}

	private void setDataset(final Dataset dataset) {
		this.dataset = dataset;
	}

	public Dataset getDataset() {
		return dataset;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.rennevia.activ8.client.action.Insertion#getNewCollection()
	 */
	@Override
	public DatasetQuestionnaireEventListGetAction getNewCollection() {
		// Leaves out the event, so every new event on the same questionnaire maps to an equal list
		// request.
		return new DatasetQuestionnaireEventListGetAction(getUser(), getDataset(), getQuestionnaire());
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.rennevia.activ8.client.action.Insertion#getElement()
	 */
	@Override
	public Entity getElement() {
		// The element is the event; the questionnaire only selects the list.
		return getEvent();
	}

	private void setQuestionnaire(final Questionnaire questionnaire) {
		this.questionnaire = questionnaire;
	}

	public Questionnaire getQuestionnaire() {
		return questionnaire;
	}

	private void setEvent(final Event event) {
		this.event = event;
	}

	public Event getEvent() {
		return event;
	}

}
