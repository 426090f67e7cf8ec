/*
 * Registers the dataset handlers. Search and event creation are delegated to Dispatcher.search and
 * EventHandlers.schedule. Sample removal and results both go through samples(), which gathers the
 * dataset's patients, questionnaires and measurements from parts() and then filters the
 * questionnaire and measurement sample collections by them. A result turns those samples into rows
 * and stores them as a CSV document named after the dataset.
 */
package com.rennevia.activ8.server;

import com.rennevia.activ8.client.action.Action;
import com.rennevia.activ8.client.action.DatasetListGetAction;
import com.rennevia.activ8.client.action.DatasetMeasurementEventNewAction;
import com.rennevia.activ8.client.action.DatasetMeasurementListGetAction;
import com.rennevia.activ8.client.action.DatasetPatientListGetAction;
import com.rennevia.activ8.client.action.DatasetQuestionnaireEventNewAction;
import com.rennevia.activ8.client.action.DatasetQuestionnaireListGetAction;
import com.rennevia.activ8.client.action.DatasetResultAction;
import com.rennevia.activ8.client.action.DatasetSampleRemoveAction;
import com.rennevia.activ8.client.action.DatasetSearchAction;
import com.rennevia.activ8.client.entity.Contact;
import com.rennevia.activ8.client.entity.Dataset;
import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.Questionnaire;
import com.rennevia.activ8.client.entity.QuestionnaireSample;
import com.rennevia.activ8.client.entity.Sample;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Datasets searched among a user's own, their events, and the samples of their patients for their
 * questionnaires and measurements: removed, or made into a result.
 */
public final class DatasetHandlers {

	private DatasetHandlers() {
	}

	static void register(Dispatcher dispatcher) {
		dispatcher.register(DatasetSearchAction.class, (action, d) -> d.search(action, Dataset.class,
				d.list(new DatasetListGetAction(action.getUser()))));
		// The event is scheduled against the list of the action's new collection; the measurement
		// event below does the same.
		dispatcher.register(DatasetQuestionnaireEventNewAction.class, (action, d) -> EventHandlers.schedule(d,
				d.list(action.getNewCollection()), action.getEvent()));
		dispatcher.register(DatasetMeasurementEventNewAction.class, (action, d) -> EventHandlers.schedule(d,
				d.list(action.getNewCollection()), action.getEvent()));
		dispatcher.register(DatasetSampleRemoveAction.class, (action, d) -> {
			// The names map is filled but not needed here. The same mixed list is removed from
			// both sample collections, and each collection loses only the samples it holds.
			List<Entity> samples = samples(d, action.getDataset(), new HashMap<Long, String>());
			d.store().collection(QuestionnaireHandlers.SAMPLES).removeAll(samples);
			d.store().collection(MeasurementHandlers.SAMPLES).removeAll(samples);
			return new Empty();
		});
		dispatcher.register(DatasetResultAction.class, (action, d) -> {
			Map<Long, String> names = new HashMap<Long, String>();
			List<String[]> rows = new ArrayList<String[]>();
			for (Entity sample : samples(d, action.getDataset(), names)) {
				// The sample's class picks the row builder. A questionnaire sample gets its
				// questionnaire's name from the map that samples() filled, so a sample of
				// questionnaire 3 gets names.get(3).
				rows.addAll(sample instanceof Sample ? MeasurementHandlers.rows((Sample) sample)
						: QuestionnaireHandlers.rows(d, (QuestionnaireSample) sample,
								names.get(((QuestionnaireSample) sample).getQuestionnaire())));
			}
			// The document is named after the dataset: a dataset named Trial gives Trial.csv.
			return MeasurementHandlers.document(d, action.getNewCollection(), action.getDataset().getName() + ".csv", rows);
		});
	}

	/**
	 * The stored samples of a dataset: those of its patients for its questionnaires and its
	 * measurements. Puts the names of its questionnaires by id.
	 */
	private static List<Entity> samples(Dispatcher d, Dataset dataset, Map<Long, String> names) {
		Set<Long> patients = new HashSet<Long>();
		for (Entity patient : parts(d, new DatasetPatientListGetAction(null, dataset))) {
			// Patients are matched by the user id of each patient Contact, not by the Contact's
			// own id.
			patients.add(((Contact) patient).getUser());
		}
		for (Entity questionnaire : parts(d, new DatasetQuestionnaireListGetAction(null, dataset))) {
			names.put(((Questionnaire) questionnaire).getId(), ((Questionnaire) questionnaire).getName());
		}
		List<Entity> measurements = parts(d, new DatasetMeasurementListGetAction(null, dataset));
		List<Entity> samples = new ArrayList<Entity>();
		// Only samples of the dataset's patients for its questionnaires or its measurements are
		// kept. The measurement check uses contains, so it relies on equals against the dataset's
		// measurement list.
		for (Entity entity : d.store().collection(QuestionnaireHandlers.SAMPLES)) {
			QuestionnaireSample sample = (QuestionnaireSample) entity;
			if (patients.contains(sample.getPatient()) && names.containsKey(sample.getQuestionnaire())) {
				samples.add(sample);
			}
		}
		for (Entity entity : d.store().collection(MeasurementHandlers.SAMPLES)) {
			Sample sample = (Sample) entity;
			if (patients.contains(sample.getPatient()) && measurements.contains(sample.getMeasurement())) {
				samples.add(sample);
			}
		}
		return samples;
	}

	/** A dataset's list, whichever user filled it: the collections of that list action with any user. */
	private static List<Entity> parts(Dispatcher d, Action<?> list) {
		String key = Dispatcher.key(list);
		// The list action is built with a null user, so its key ends in the text "null". Cutting
		// those four characters leaves a prefix that the same list's key starts with for any user.
		String prefix = key.substring(0, key.length() - "null".length());
		List<Entity> parts = new ArrayList<Entity>();
		for (Map.Entry<String, ArrayList<Entity>> collection : d.store().collections().entrySet()) {
			if (collection.getKey().startsWith(prefix)) {
				parts.addAll(collection.getValue());
			}
		}
		return parts;
	}
}
