/*
 * Drives the server's questionnaire, sharing, event and measurement actions end to end through the
 * dispatcher of the deployed webapp. Each test takes the shared dispatcher from WebappRule,
 * creates entities by dispatching actions, then dispatches read actions and asserts on what comes
 * back. The ids user, patient and other are drawn at random for each test instance, which keeps
 * data from earlier runs against the same store apart from this run's data. The helpers build
 * named questions, a three-answer sample, the leading fields of each result line and calendar
 * dates. content reads the raw bytes stored for a document id from the data file.
 */
package com.rennevia.activ8.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.rennevia.activ8.client.action.*;
import com.rennevia.activ8.client.entity.*;
import com.rennevia.activ8.client.exception.DuplicateEntityException;
import com.rennevia.activ8.client.exception.NotFoundEntityException;
import com.rennevia.activ8.common.entity.EventFrequency;
import com.rennevia.activ8.common.entity.Measurement;
import com.rennevia.activ8.server.remote.DispatcherRemote;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Random;

import org.junit.Test;

public class QuestionnaireTest {

	/**
	 * The random offset below one billion keeps user between three and four billion, above the int
	 * range. patient and other sit one and two above user, so the three ids always differ.
	 */
	private final long user = 3_000_000_000L + new Random().nextInt(1_000_000_000);
	private final long patient = user + 1;
	private final long other = user + 2;

	@Test
	public void patientsAnswerAQuestionnaireAndItsResultsCountTheAnswers() throws Exception {
		DispatcherRemote d = WebappRule.dispatcher();
		Questionnaire sleep = new Questionnaire();
		sleep.setName("Sleep");
		// The returned questionnaire replaces the local one, so the calls that follow use the id
		// the server assigned.
		sleep = d.dispatch(new QuestionnaireNewAction(user, sleep));
		Question how = d.dispatch(new QuestionNewAction(user, sleep.getId(), named(new Question(), "How well?")));
		Question hours = d.dispatch(new QuestionNewAction(user, sleep.getId(), named(new Question(), "Hours")));
		// Of the three questions, only this one is a TextQuestion, and it is the one whose global
		// result is expected to be TEXTUAL.
		Question notes = d.dispatch(new QuestionNewAction(user, sleep.getId(), named(new TextQuestion(), "Notes")));
		Answer good = new Answer();
		good.setName("good");
		good.setValue(2.0);
		good = d.dispatch(new AnswerNewAction(user, how.getId(), good));
		// A second, empty answer gives the question two answers, which the next assertion counts.
		d.dispatch(new AnswerNewAction(user, how.getId(), new Answer()));
		assertEquals(2, d.dispatch(new AnswerListGetAction(user, how.getId())).getList().size());
		assertEquals(3, d.dispatch(new QuestionListGetAction(user, sleep.getId())).getList().size());
		// Both people answer event "e1". Only patient's sample is read back below, while the
		// global results count both samples.
		d.dispatch(new QuestionnaireAnswerAction(patient, sleep.getId(), sample("e1", how, good, hours, 7.0, notes)));
		d.dispatch(new QuestionnaireAnswerAction(other, sleep.getId(), sample("e1", how, good, hours, 8.0, notes)));

		QuestionnaireSample read = d.dispatch(new QuestionnaireSampleGetAction(user, patient, sleep.getId(), "e1"));
		// Index 1 holds the Hours answer, because sample builds its answers in the order choice,
		// number, text.
		assertEquals(7.0, read.getAnswers().get(1).getValue(), 0);
		// The range from the epoch to now covers every sample, yet only one of them belongs to
		// patient.
		assertEquals(1, d.dispatch(new QuestionnaireSampleListGetAction(user, patient, sleep.getId(), new Date(0),
				new Date())).getList().size());
		List<QuestionGlobalResult> results = d.dispatch(new QuestionnaireGlobalResultGetAction(sleep.getId())).getList();
		// The test expects the question with answers to count as CHOICE and the answerless plain
		// question to count as NUMERIC.
		assertEquals(QuestionGlobalResult.ResultType.CHOICE, results.get(0).getType());
		assertEquals(good.getId(), (long) results.get(0).getResults().get(0).id);
		// Both samples chose good, so its total is 2.
		assertEquals(2, (int) results.get(0).getResults().get(0).total);
		assertEquals(QuestionGlobalResult.ResultType.NUMERIC, results.get(1).getType());
		// Hours received 7.0 and 8.0, two distinct values, so there are two result entries.
		assertEquals(2, results.get(1).getResults().size());
		assertEquals(QuestionGlobalResult.ResultType.TEXTUAL, results.get(2).getType());
		assertEquals("slept well", results.get(2).getResults().get(0).text);
		// Both samples carry the same text, so it forms a single entry with a total of 2.
		assertEquals(2, (int) results.get(2).getResults().get(0).total);

		// The result action stores a document, which must then show up in the user's document
		// list.
		Document result = d.dispatch(new QuestionnaireResultAction(user, patient, sleep));
		assertTrue(d.dispatch(new DocumentListGetAction(user, null)).getList().stream().anyMatch(
				document -> ((Document) document).getId() == result.getId()));
		String content = content(result.getId());
		// The stored size is compared in UTF-8 bytes, not in characters.
		assertEquals(result.getSize(), content.getBytes(StandardCharsets.UTF_8).length);
		// There is one line per answer, each starting with prefix: a choice shows the answer's
		// name, a number shows its double form such as 7.0, and text is shown as given. Passing
		// content as the message makes a failing check print the whole text.
		assertTrue(content, content.endsWith(prefix(read) + ",How well?,good\n" + prefix(read) + ",Hours,7.0\n" + prefix(read)
				+ ",Notes,slept well\n"));
	}

	@Test
	public void sharingListsEachContactOnceAndUnsharingTakesItOut() throws Exception {
		DispatcherRemote d = WebappRule.dispatcher();
		Questionnaire questionnaire = d.dispatch(new QuestionnaireNewAction(user, new Questionnaire()));
		Contact ann = contact(user + 10);
		d.dispatch(new QuestionnaireShareAction(user, questionnaire, ann));
		d.dispatch(new QuestionnaireShareAction(user, questionnaire, contact(user + 11)));
		// Two distinct contacts give two shares.
		assertEquals(2, d.dispatch(new QuestionnaireShareListGetAction(user, questionnaire)).getList().size());
		try {
			// A second share with the same contact must throw DuplicateEntityException; fail is
			// reached only if the dispatch returns normally.
			d.dispatch(new QuestionnaireShareAction(user, questionnaire, ann));
			fail("shared twice");
		} catch (DuplicateEntityException e) {
			// one share a contact
		}
		d.dispatch(new QuestionnaireUnshareAction(user, questionnaire, ann));
		List<Contact> shares = d.dispatch(new QuestionnaireShareListGetAction(user, questionnaire)).getList();
		assertEquals(1, shares.size());
		// The remaining share is the second contact, found by the id it was built with.
		assertEquals(user + 11, shares.get(0).getId());
		try {
			// Unsharing a contact that is no longer shared throws NotFoundEntityException.
			d.dispatch(new QuestionnaireUnshareAction(user, questionnaire, ann));
			fail("unshared twice");
		} catch (NotFoundEntityException e) {
			// not shared any more
		}
	}

	@Test
	public void eventsRepeatByTheirFrequencyAndAreListedBetweenDates() throws Exception {
		DispatcherRemote d = WebappRule.dispatcher();
		Event event = new Event();
		event.setName("fill in");
		event.setStart(date(2030, 1, 1, 9)); // a Tuesday
		event.setEnd(date(2030, 1, 1, 10));
		event.setFrequency(EventFrequency.MONWEDFRI);
		event.setRepetitions(3);
		// MONWEDFRI with three repetitions, starting on a Tuesday, creates events on the
		// Wednesday, Friday and Monday after it, each keeping the 9:00 to 10:00 slot.
		List<Event> made = d.dispatch(new QuestionnaireEventNewAction(user, patient, 7L, event)).getList();
		assertEquals(date(2030, 1, 2, 9), made.get(0).getStart());
		assertEquals(date(2030, 1, 4, 10), made.get(1).getEnd());
		assertEquals(date(2030, 1, 7, 9), made.get(2).getStart());
		event.setFrequency(EventFrequency.MONTHLY);
		event.setRepetitions(2);
		// With MONTHLY, the second created event starts one month after the original start, at the
		// same hour.
		made = d.dispatch(new QuestionnaireEventNewAction(user, patient, 7L, event)).getList();
		assertEquals(date(2030, 2, 1, 9), made.get(1).getStart());

		// Three events fall in this four-day window: the Wednesday and Friday ones and the first
		// monthly one. Removing made.get(0) below therefore brings the count down to two.
		assertEquals(3, d.dispatch(new QuestionnaireEventListGetAction(user, patient, 7L, date(2030, 1, 1, 0),
				date(2030, 1, 5, 0))).getList().size());
		d.dispatch(new QuestionnaireEventRemoveAction(user, patient, 7L, made.get(0)));
		// The removal is logged under its action key, so asking for that key's age returns a date.
		assertNotNull(d.dispatch(new ActionAgeGetAction(user, "questionnaire/event/remove")).getDate());
		assertEquals(2, d.dispatch(new QuestionnaireEventListGetAction(user, patient, 7L, date(2030, 1, 1, 0),
				date(2030, 1, 5, 0))).getList().size());
		// Events are kept per questionnaire id, so id 8 has none even over a wider window.
		assertEquals(0, d.dispatch(new QuestionnaireEventListGetAction(user, patient, 8L, date(2030, 1, 1, 0),
				date(2030, 3, 1, 0))).getList().size());
	}

	@Test
	public void measurementSamplesAreReadByPatientMeasurementDateAndEvent() throws Exception {
		DispatcherRemote d = WebappRule.dispatcher();
		Spirometry spirometry = new Spirometry();
		spirometry.setEvent("e1");
		spirometry.setForcedVitalCapacity(4.2);
		// Samples are created under the patient id alone, with no acting user.
		d.dispatch(new SampleNewAction(patient, Measurement.SPIROMETRY, spirometry));
		d.dispatch(new SampleNewAction(patient, Measurement.PULSEOXYMETRY, new Pulseoxymetry()));
		Sample old = new Spirometry();
		// This sample is dated well before the window that starts in 2021, so the list below
		// leaves it out.
		old.setDate(date(2020, 1, 1, 0));
		d.dispatch(new SampleNewAction(patient, Measurement.SPIROMETRY, old));

		// The sample is read by patient, measurement and event, and the server fills in its
		// patient.
		Spirometry read = (Spirometry) d.dispatch(new SampleGetAction(user, patient, Measurement.SPIROMETRY, "e1"));
		assertEquals(4.2, read.getForcedVitalCapacity(), 0);
		assertEquals(patient, (long) read.getPatient());
		// Only the e1 spirometry sample is both of this measurement and inside the window.
		List<Sample> recent = d.dispatch(new SampleListGetAction(user, patient, Measurement.SPIROMETRY,
				date(2021, 1, 1, 0), new Date())).getList();
		assertEquals(1, recent.size());
		assertEquals(read.getId(), recent.get(0).getId());
		try {
			// The pulse oximetry sample was given no event, so asking for it by "e1" throws
			// NotFoundEntityException.
			d.dispatch(new SampleGetAction(user, patient, Measurement.PULSEOXYMETRY, "e1"));
			fail("no sample of that event");
		} catch (NotFoundEntityException e) {
			// the pulse oximetry sample answers no event
		}
	}

	/**
	 * Sets the name and returns the same object with the type it was passed as, so a question can
	 * be built inline inside an action.
	 */
	private static <Q extends Question> Q named(Q question, String name) {
		question.setName(name);
		return question;
	}

	/**
	 * Builds one answer per question, in the fixed order choice, number, text, each pointing at
	 * its question by id. Only the matching field is then set on each answer, and the text is
	 * always "slept well".
	 */
	private static QuestionnaireSample sample(String event, Question choice, Answer chosen, Question number,
			double value, Question text) {
		QuestionnaireSample sample = new QuestionnaireSample();
		sample.setEvent(event);
		List<QuestionAnswer> answers = new ArrayList<QuestionAnswer>();
		for (Question question : new Question[] { choice, number, text }) {
			QuestionAnswer answer = new QuestionAnswer();
			answer.setQuestion(question.getId());
			answers.add(answer);
		}
		answers.get(0).setAnswer(chosen);
		answers.get(1).setValue(value);
		answers.get(2).setText("slept well");
		sample.setAnswers(answers);
		return sample;
	}

	private String prefix(QuestionnaireSample sample) {
		// Joins the patient id, the questionnaire name as a literal, the sample id and the sample
		// date as an Instant string. The sample must be the one read back from the server, so that
		// its id and date are filled in.
		return patient + ",Sleep," + sample.getId() + "," + sample.getDate().toInstant();
	}

	static Contact contact(long id) {
		Contact contact = new Contact();
		contact.setId(id);
		return contact;
	}

	static Date date(int year, int month, int day, int hour) {
		// month is 1-based here and is shifted to the 0-based Calendar month; the time is in the
		// JVM's default time zone.
		return new GregorianCalendar(year, month - 1, day, hour, 0).getTime();
	}

	/** The content stored for an id, as the server saved it. */
	static String content(long id) {
		// Opens the data file directly and decodes the stored bytes for the id as UTF-8.
		return new String(Store.open(Store.dataFile()).contents().get(id), StandardCharsets.UTF_8);
	}
}
