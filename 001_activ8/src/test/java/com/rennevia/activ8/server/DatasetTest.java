/*
 * Exercises dataset, measurement-event and result-export actions through the WebappRule
 * dispatcher, reusing the contact, content and date helpers from QuestionnaireTest. Each test
 * instance draws a base user id and derives the patient, second and outsider ids as the next three
 * numbers, so the four roles never share an id. Exports are read back as text with content(id) and
 * checked line by line, while the outsider's samples show what stays out of results and survives
 * removal. The samples and events helpers count what remains for a person or measurement inside
 * fixed time windows.
 */
package com.rennevia.activ8.server;

import static com.rennevia.activ8.server.QuestionnaireTest.contact;
import static com.rennevia.activ8.server.QuestionnaireTest.content;
import static com.rennevia.activ8.server.QuestionnaireTest.date;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.rennevia.activ8.client.action.*;
import com.rennevia.activ8.client.entity.*;
import com.rennevia.activ8.client.exception.NotFoundEntityException;
import com.rennevia.activ8.common.entity.EventFrequency;
import com.rennevia.activ8.common.entity.Measurement;
import com.rennevia.activ8.server.remote.DispatcherRemote;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Random;

import org.junit.Test;

public class DatasetTest {

	/**
	 * Five billion plus a random int below one billion puts the base in [5e9, 6e9); JUnit 4 builds
	 * a new instance per test method, so each test gets its own base.
	 */
	private final long user = 5_000_000_000L + new Random().nextInt(1_000_000_000);
	private final long patient = user + 1;
	private final long second = user + 2;
	private final long outsider = user + 3;

	@Test
	public void aDatasetsResultHoldsItsPatientsSamplesUntilTheyAreRemoved() throws Exception {
		DispatcherRemote d = WebappRule.dispatcher();
		Dataset trial = new Dataset();
		trial.setName("Trial");
		trial = d.dispatch(new DatasetNewAction(user, trial));
		for (long member : new long[] { patient, second }) {
			// Each patient contact is tied to the member's user id with setUser before it is added
			// to the dataset.
			Contact contact = contact(0);
			contact.setUser(member);
			d.dispatch(new DatasetPatientAddAction(user, trial, contact));
		}
		Questionnaire mood = new Questionnaire();
		mood.setName("Mood");
		mood = d.dispatch(new QuestionnaireNewAction(user, mood));
		d.dispatch(new DatasetQuestionnaireAddAction(user, trial, mood));
		d.dispatch(new DatasetMeasurementAddAction(user, trial, Measurement.SPIROMETRY));
		assertEquals(2, d.dispatch(new DatasetPatientListGetAction(user, trial)).getList().size());

		QuestionAnswer answer = new QuestionAnswer();
		// Question id -1 is why the exported answer line ends with #-1 followed by the value 3.0.
		answer.setQuestion(-1L);
		answer.setValue(3.0);
		QuestionnaireSample sample = new QuestionnaireSample();
		sample.setAnswers(Collections.singletonList(answer));
		d.dispatch(new QuestionnaireAnswerAction(patient, mood.getId(), sample));
		// The patient answers Mood and gives a pulse oximetry reading, second gives spirometry,
		// and the outsider, who is not in the dataset, gives spirometry too.
		d.dispatch(new SampleNewAction(second, Measurement.SPIROMETRY, new Spirometry()));
		d.dispatch(new SampleNewAction(patient, Measurement.PULSEOXYMETRY, new Pulseoxymetry()));
		d.dispatch(new SampleNewAction(outsider, Measurement.SPIROMETRY, new Spirometry()));

		Document result = d.dispatch(new DatasetResultAction(user, trial));
		assertEquals("Trial.csv", result.getName());
		String[] lines = content(result.getId()).split("\n");
		assertEquals(5, lines.length);
		assertTrue(lines[1], lines[1].startsWith(patient + ",Mood,") && lines[1].endsWith(",#-1,3.0"));
		assertTrue(lines[2], lines[2].startsWith(second + ",SPIROMETRY,"));
		assertTrue(lines[4], lines[4].endsWith(",peakExpiratoryFlow,0.0"));

		// The remove action carries only the dataset. Afterwards the patient's answers and
		// second's spirometry are gone, while the pulse oximetry reading (not a dataset
		// measurement), the outsider's sample and the dataset itself remain.
		DatasetSampleRemoveAction remove = new DatasetSampleRemoveAction();
		remove.setDataset(trial);
		d.dispatch(remove);
		Date now = new Date();
		// The window runs from the epoch to now, wide enough to take in every answer made in this
		// test.
		assertEquals(0, d.dispatch(new QuestionnaireSampleListGetAction(user, patient, mood.getId(), new Date(0), now))
				.getList().size());
		assertEquals(0, samples(d, second, Measurement.SPIROMETRY));
		assertEquals(1, samples(d, patient, Measurement.PULSEOXYMETRY));
		assertEquals(1, samples(d, outsider, Measurement.SPIROMETRY));
		assertEquals(1, d.dispatch(new DatasetListGetAction(user)).getList().size());
	}

	@Test
	public void searchFindsTheUsersOwnDatasetsAndSharingListsContacts() throws Exception {
		DispatcherRemote d = WebappRule.dispatcher();
		Dataset own = d.dispatch(new DatasetNewAction(user, named("Alpha " + user)));
		d.dispatch(new DatasetNewAction(user, named("Beta " + user)));
		d.dispatch(new DatasetNewAction(outsider, named("Alpha " + user)));
		// The query is upper-cased and the outsider owns a dataset of the same name, so a single
		// hit shows that matching ignores case and covers only the user's own datasets.
		List<Dataset> found = d.dispatch(new DatasetSearchAction(user, "ALPHA " + user)).getList();
		assertEquals(1, found.size());
		assertEquals(own.getId(), found.get(0).getId());

		// Contacts user + 10 and user + 11 serve only as share targets; after the first is
		// unshared only user + 11 remains, and unsharing the first again is not found.
		Contact ann = contact(user + 10);
		d.dispatch(new DatasetShareAction(user, own, ann));
		d.dispatch(new DatasetShareAction(user, own, contact(user + 11)));
		assertEquals(2, d.dispatch(new DatasetShareListGetAction(user, own)).getList().size());
		d.dispatch(new DatasetUnshareAction(user, own, ann));
		List<Contact> shares = d.dispatch(new DatasetShareListGetAction(user, own)).getList();
		assertEquals(user + 11, shares.get(0).getId());
		try {
			d.dispatch(new DatasetUnshareAction(user, own, ann));
			fail("unshared twice");
		} catch (NotFoundEntityException e) {
			// not shared any more
		}
	}

	@Test
	public void measurementEventsAndResultsAreThePatientsOwn() throws Exception {
		DispatcherRemote d = WebappRule.dispatcher();
		Event event = new Event();
		// A weekly event with two repetitions yields two events, the second starting exactly one
		// week after the given start.
		event.setStart(date(2030, 3, 4, 8));
		event.setFrequency(EventFrequency.WEEKLY);
		event.setRepetitions(2);
		List<Event> made = d.dispatch(new MeasurementEventNewAction(user, patient, Measurement.SPIROMETRY, event))
				.getList();
		assertEquals(date(2030, 3, 11, 8), made.get(1).getStart());
		// EXERCISE has no events for the patient, so the count is per measurement.
		assertEquals(2, events(d, Measurement.SPIROMETRY));
		assertEquals(0, events(d, Measurement.EXERCISE));
		// Removing the first event leaves one; removing it a second time is not found.
		d.dispatch(new MeasurementEventRemoveAction(user, patient, Measurement.SPIROMETRY, made.get(0)));
		assertEquals(1, events(d, Measurement.SPIROMETRY));
		try {
			d.dispatch(new MeasurementEventRemoveAction(user, patient, Measurement.SPIROMETRY, made.get(0)));
			fail("removed twice");
		} catch (NotFoundEntityException e) {
			// already taken out
		}
		Dataset dataset = d.dispatch(new DatasetNewAction(user, named("Study")));
		// Dataset events are listed per dataset and measurement in the order they were made, so
		// item 1 of the list has the id of the second made event.
		made = d.dispatch(new DatasetMeasurementEventNewAction(user, dataset, Measurement.EXERCISE, event)).getList();
		assertEquals(made.get(1).getId(), ((Event) d.dispatch(new DatasetMeasurementEventListGetAction(user, dataset,
				Measurement.EXERCISE)).getList().get(1)).getId());

		Pulseoxymetry pulse = new Pulseoxymetry();
		// A heart rate of 72 is exported as 72.0, so values are written as doubles.
		pulse.setHeartRate(72);
		d.dispatch(new SampleNewAction(patient, Measurement.PULSEOXYMETRY, pulse));
		d.dispatch(new SampleNewAction(patient, Measurement.SPIROMETRY, new Spirometry()));
		d.dispatch(new SampleNewAction(outsider, Measurement.PULSEOXYMETRY, new Pulseoxymetry()));
		// The pulse oximetry result has three lines in all, and the outsider's id appears nowhere
		// in it, so only the patient's samples are exported.
		String content = content(d.dispatch(new MeasurementResultAction(user, patient, Measurement.PULSEOXYMETRY))
				.getId());
		String[] lines = content.split("\n");
		assertEquals(3, lines.length);
		assertTrue(lines[1], lines[1].startsWith(patient + ",PULSEOXYMETRY,") && lines[1].endsWith(",heartRate,72.0"));
		assertFalse(content.contains(String.valueOf(outsider)));
	}

	private static Dataset named(String name) {
		Dataset dataset = new Dataset();
		dataset.setName(name);
		return dataset;
	}

	/**
	 * Counts samples of one measurement for the given person, asked as the base user, from the
	 * epoch to now.
	 */
	private int samples(DispatcherRemote d, long of, Measurement measurement) throws Exception {
		return d.dispatch(new SampleListGetAction(user, of, measurement, new Date(0), new Date())).getList().size();
	}

	/**
	 * Counts the patient's events of one measurement in the window built by date from the two
	 * years in the call, which takes in both weekly events.
	 */
	private int events(DispatcherRemote d, Measurement measurement) throws Exception {
		return d.dispatch(new MeasurementEventListGetAction(user, patient, measurement, date(2030, 1, 1, 0),
				date(2031, 1, 1, 0))).getList().size();
	}
}
