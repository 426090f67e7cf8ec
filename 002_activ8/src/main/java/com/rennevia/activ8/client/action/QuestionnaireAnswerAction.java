/*
 * Request on questionnaire/answer carrying a patient id, a questionnaire id and a
 * QuestionnaireSample, expecting Empty back. Unlike its neighbours it rejects null in each setter.
 * The three-argument constructor therefore throws IllegalArgumentException at the first null
 * argument, checking patient, then questionnaire, then sample. An instance it builds always holds
 * all three values.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.QuestionnaireSample;

@Handler("questionnaire/answer")
public final class QuestionnaireAnswerAction
implements Action<Empty> {
	
	private static final long serialVersionUID = 1246484951922661301L;
	private Long user;
	private Long questionnaire;
	private QuestionnaireSample sample;
	
	public QuestionnaireAnswerAction() {
	}
	
	public QuestionnaireAnswerAction(
			final Long patient,
			final Long questionnaire,
			final QuestionnaireSample sample) {
		// The patient argument is stored in the user field, so getUser returns the patient id.
		setUser(patient);
		setQuestionnaire(questionnaire);
		setSample(sample);
	}
	
	private void setUser(
			final Long user) {
		if (user == null)
			throw new IllegalArgumentException("Patient is null");
		this.user = user;
	}
	
	public Long getUser() {
		return user;
	}
	
	private void setQuestionnaire(
			final Long questionnaire) {
		if (questionnaire == null)
			throw new IllegalArgumentException("Questionnaire is null");
		this.questionnaire = questionnaire;
	}
	
	public Long getQuestionnaire() {
		return questionnaire;
	}
	
	private void setSample(
			final QuestionnaireSample sample) {
		if (sample == null)
			throw new IllegalArgumentException("Sample is null");
		this.sample = sample;
	}
	
	public QuestionnaireSample getSample() {
		return sample;
	}
}
