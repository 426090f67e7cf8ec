/*
 * Describes adding a Questionnaire to a Dataset for a user, with an Empty result. As an Insertion,
 * getNewCollection builds the DatasetQuestionnaireListGetAction for the same user and dataset, and
 * getElement returns the questionnaire. Together the two methods name both the list and the
 * element that joins it.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Dataset;
import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.Questionnaire;

@Handler("dataset/questionnaire/add")
public final class DatasetQuestionnaireAddAction implements Action<Empty>, Insertion<DatasetQuestionnaireListGetAction> {

	private static final long serialVersionUID = 5756879188582039958L;

	private Long user;
	private Dataset dataset;
	private Questionnaire questionnaire;

	public DatasetQuestionnaireAddAction() {
	}

	/**
	 * The private setters are called only here, so the fields don't change afterwards; the no-arg
	 * constructor leaves all three null.
	 */
	public DatasetQuestionnaireAddAction(final Long user, final Dataset dataset, final Questionnaire questionnaire) {
		setUser(user);
		setDataset(dataset);
		setQuestionnaire(questionnaire);
	}

	private void setQuestionnaire(final Questionnaire questionnaire) {
		this.questionnaire = questionnaire;
	}

	public Questionnaire getQuestionnaire() {
		return questionnaire;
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
	public DatasetQuestionnaireListGetAction getNewCollection() {
		// Equal to any questionnaire list request with this user and dataset, because that class
		// compares only those two fields.
		return new DatasetQuestionnaireListGetAction(getUser(), getDataset());
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.rennevia.activ8.client.action.Insertion#getElement()
	 */
	@Override
	public Entity getElement() {
		return getQuestionnaire();
	}

}
