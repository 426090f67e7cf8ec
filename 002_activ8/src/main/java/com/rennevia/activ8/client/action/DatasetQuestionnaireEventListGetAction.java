/*
 * Describes a request for the events of one questionnaire in one dataset for a user, returning an
 * Array of Event. It is Cacheable, and equals and hashCode use exactly user, dataset and
 * questionnaire. DatasetQuestionnaireEventNewAction.getNewCollection passes in those same three
 * values, so the request it builds matches an existing one that holds them.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Dataset;
import com.rennevia.activ8.client.entity.Event;
import com.rennevia.activ8.client.entity.Questionnaire;

@Handler("dataset/questionnaire/event/list")
public final class DatasetQuestionnaireEventListGetAction implements Action<Array<Event>>, Cacheable {

	private static final long serialVersionUID = -6455050377890275550L;

	private Long user;
	private Dataset dataset;
	private Questionnaire questionnaire;

	public DatasetQuestionnaireEventListGetAction() {

	}

	public DatasetQuestionnaireEventListGetAction(final Long user, final Dataset dataset,
			final Questionnaire questionnaire) {
		setUser(user);
		setDataset(dataset);
		setQuestionnaire(questionnaire);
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

	private void setQuestionnaire(final Questionnaire questionnaire) {
		this.questionnaire = questionnaire;
	}

	public Questionnaire getQuestionnaire() {
		return questionnaire;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.rennevia.activ8.client.action.Cacheable#getMaxAge()
	 */
	@Override
	public long getMaxAge() {
		// 5 * 60 * 1000 = 300000, five minutes when read as milliseconds, the same as for
		// measurement events.
		return 5 * 60 * 1000;
	}

	@Override
	public int hashCode() {
		// XOR of the three field hashes; any null field throws NullPointerException. Equal actions
		// always hash alike, because equals compares the same three fields.
		return getUser().hashCode() ^ getDataset().hashCode() ^ getQuestionnaire().hashCode();
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj instanceof DatasetQuestionnaireEventListGetAction) {
			final DatasetQuestionnaireEventListGetAction action = (DatasetQuestionnaireEventListGetAction) obj;
			if (getUser().equals(action.getUser()) && getDataset().equals(action.getDataset())
					&& getQuestionnaire().equals(action.getQuestionnaire())) {
				return true;
			}
		}
		return false;
	}

}
