/*
 * Registers the questionnaire actions. Every answered sample goes into the one shared SAMPLES
 * collection, stamped with a new store id, the answering user as its patient, and the
 * questionnaire. samples() filters that collection by patient, questionnaire and date range. The
 * single-sample lookup, the sample list, the per-question global result and the CSV result all
 * read through it. Events are kept apart, in one collection per patient and questionnaire, and are
 * scheduled and listed through EventHandlers and MeasurementHandlers.
 */
package com.rennevia.activ8.server;

import com.rennevia.activ8.client.action.QuestionnaireAnswerAction;
import com.rennevia.activ8.client.action.QuestionnaireEventListGetAction;
import com.rennevia.activ8.client.action.QuestionnaireEventNewAction;
import com.rennevia.activ8.client.action.QuestionnaireGlobalResultGetAction;
import com.rennevia.activ8.client.action.QuestionnaireResultAction;
import com.rennevia.activ8.client.action.QuestionnaireSampleGetAction;
import com.rennevia.activ8.client.action.QuestionnaireSampleListGetAction;
import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.Question;
import com.rennevia.activ8.client.entity.QuestionAnswer;
import com.rennevia.activ8.client.entity.QuestionGlobalResult;
import com.rennevia.activ8.client.entity.QuestionGlobalResult.ResultType;
import com.rennevia.activ8.client.entity.Questionnaire;
import com.rennevia.activ8.client.entity.QuestionnaireSample;
import com.rennevia.activ8.client.exception.NotFoundEntityException;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Questionnaires' events for a patient, the samples patients fill in, and the results made from
 * those samples.
 */
public final class QuestionnaireHandlers {

	/** The collection that holds every filled-in questionnaire sample. */
	static final String SAMPLES = "questionnaire samples";

	private QuestionnaireHandlers() {
	}

	static void register(Dispatcher dispatcher) {
		dispatcher.register(QuestionnaireAnswerAction.class, (action, d) -> {
			QuestionnaireSample sample = action.getSample();
			// Any id the client sent is replaced by a fresh one from the store.
			sample.setId(d.store().nextId());
			sample.setPatient(action.getUser());
			sample.setQuestionnaire(action.getQuestionnaire());
			// A date sent by the client is kept; only a missing one becomes now.
			if (sample.getDate() == null) {
				sample.setDate(new Date());
			}
			d.store().collection(SAMPLES).add(sample);
			return new Empty();
		});
		dispatcher.register(QuestionnaireSampleGetAction.class, (action, d) -> {
			QuestionnaireSample found = null;
			// The loop doesn't stop at the first match, so when several samples share the event,
			// the last one in collection order is returned. Because Objects.equals is used, a null
			// event matches a sample that has no event.
			for (QuestionnaireSample sample : samples(d, action.getPatient(), action.getQuestionnaire(), null, null)) {
				if (Objects.equals(sample.getEvent(), action.getEvent())) {
					found = sample;
				}
			}
			if (found == null) {
				throw new NotFoundEntityException("Sample of questionnaire " + action.getQuestionnaire() + " and event "
						+ action.getEvent());
			}
			return found;
		});
		dispatcher.register(QuestionnaireSampleListGetAction.class, (action, d) -> Dispatcher.page(action, Array.class,
				samples(d, action.getPatient(), action.getQuestionnaire(), action.getStart(), action.getEnd())));
		// Each patient and questionnaire pair has its own event collection, named by events().
		dispatcher.register(QuestionnaireEventNewAction.class, (action, d) -> EventHandlers.schedule(d,
				d.store().collection(events(action.getPatient(), action.getQuestionnaire())), action.getEvent()));
		dispatcher.register(QuestionnaireEventListGetAction.class, (action, d) -> Dispatcher.page(action, Array.class,
				MeasurementHandlers.between(d.store().collection(events(action.getPatient(), action.getQuestionnaire())),
						action.getStart(), action.getEnd())));
		dispatcher.register(QuestionnaireGlobalResultGetAction.class, (action, d) -> {
			// The LinkedHashMap keeps questions in the order they are first met, so the result
			// page follows the order in which the answers were stored.
			Map<Long, QuestionGlobalResult> results = new LinkedHashMap<Long, QuestionGlobalResult>();
			// A null patient takes the samples of every patient.
			for (QuestionnaireSample sample : samples(d, null, action.getQuestionnaire(), null, null)) {
				for (QuestionAnswer given : sample.getAnswers()) {
					// On the first answer to a question, computeIfAbsent creates its empty result
					// through result().
					count(results.computeIfAbsent(given.getQuestion(), QuestionnaireHandlers::result), given);
				}
			}
			return Dispatcher.page(action, Array.class, new ArrayList<QuestionGlobalResult>(results.values()));
		});
		dispatcher.register(QuestionnaireResultAction.class, (action, d) -> {
			Questionnaire questionnaire = action.getQuestionnaire();
			List<String[]> rows = new ArrayList<String[]>();
			// The action must carry a questionnaire, because its id selects the samples and its
			// name names the rows and the file.
			for (QuestionnaireSample sample : samples(d, action.getPatient(), questionnaire.getId(), null, null)) {
				rows.addAll(rows(d, sample, questionnaire.getName()));
			}
			// All rows become one CSV document named after the questionnaire, for example
			// "Sleep.csv".
			return MeasurementHandlers.document(d, action.getNewCollection(), questionnaire.getName() + ".csv", rows);
		});
	}

	private static String events(Long patient, Long questionnaire) {
		// For example, patient 7 and questionnaire 3 give "questionnaire
		// events;patient=7;questionnaire=3". A null id appears as the text "null".
		return "questionnaire events;patient=" + patient + ";questionnaire=" + questionnaire;
	}

	/** A patient's (null: any patient's) samples of a questionnaire dated from start to end (null: open). */
	static List<QuestionnaireSample> samples(Dispatcher d, Long patient, Long questionnaire, Date start, Date end) {
		List<QuestionnaireSample> samples = new ArrayList<QuestionnaireSample>();
		for (Entity entity : d.store().collection(SAMPLES)) {
			// The cast needs SAMPLES to hold only QuestionnaireSample entities.
			QuestionnaireSample sample = (QuestionnaireSample) entity;
			if ((patient == null || patient.equals(sample.getPatient()))
					&& Objects.equals(sample.getQuestionnaire(), questionnaire)
					&& MeasurementHandlers.within(sample.getDate(), start, end)) {
				samples.add(sample);
			}
		}
		return samples;
	}

	private static QuestionGlobalResult result(Long question) {
		QuestionGlobalResult result = new QuestionGlobalResult();
		result.setId(question);
		// A result starts with no type and an empty answer list. count() sets both as answers
		// arrive.
		result.setAnswers(null, new ArrayList<QuestionGlobalResult.Answer>());
		return result;
	}

	/** Counts an answer in its question's result: by choice, by number or by text. */
	private static void count(QuestionGlobalResult result, QuestionAnswer given) {
		QuestionGlobalResult.Answer answer;
		ResultType type;
		// The checks run in a fixed order: a chosen answer first, then text, then the numeric
		// value. An answer given with both a choice and a text is counted as a choice.
		if (given.getAnswer() != null) {
			Double value = given.getAnswer().getValue();
			answer = new QuestionGlobalResult.Answer(given.getAnswer().getId(), 0, value == null ? null : value.floatValue());
			type = ResultType.CHOICE;
		} else if (given.getText() != null) {
			answer = new QuestionGlobalResult.Answer(null, 0, null);
			answer.text = given.getText();
			type = ResultType.TEXTUAL;
		} else {
			answer = new QuestionGlobalResult.Answer(null, 0, given.getValue() == null ? null : given.getValue().floatValue());
			type = ResultType.NUMERIC;
		}
		// The new answer has total 0 and is swapped for any earlier one with the same id, value
		// and text. For example, two samples choosing answer 5 with value 2.0: the first adds an
		// entry with total 1, and the second finds that entry and raises it to 2.
		for (QuestionGlobalResult.Answer counted : result.getResults()) {
			if (Objects.equals(counted.id, answer.id) && Objects.equals(counted.value, answer.value)
					&& Objects.equals(counted.text, answer.text)) {
				answer = counted;
			}
		}
		// A total of 0 means no earlier entry matched, so the new answer is appended exactly once.
		if (answer.total == 0) {
			result.getResults().add(answer);
		}
		answer.total++;
		// The result's type is set from the latest counted answer each time.
		result.setAnswers(type, result.getResults());
	}

	/** The rows of a questionnaire sample: one for each question answered, by the question's name. */
	static List<String[]> rows(Dispatcher d, QuestionnaireSample sample, String source) {
		List<String[]> rows = new ArrayList<String[]>();
		for (QuestionAnswer given : sample.getAnswers()) {
			String question;
			try {
				// When the question can't be found, its id stands in, such as "#42", so an answer
				// to a removed question still yields a row.
				question = d.stored(Question.class, given.getQuestion()).getName();
			} catch (NotFoundEntityException e) {
				question = "#" + given.getQuestion();
			}
			// The row shows the chosen answer's name, otherwise the text, otherwise the numeric
			// value, which may itself be null.
			Object answer = given.getAnswer() != null ? given.getAnswer().getName()
					: given.getText() != null ? given.getText() : given.getValue();
			rows.add(MeasurementHandlers.row(sample.getPatient(), source, sample.getId(), sample.getDate(), question,
					answer));
		}
		return rows;
	}
}
