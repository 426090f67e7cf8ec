/*
 * Exercises projects, shares, papers, notes, calendar events and rooms through the dispatcher,
 * each test under a random user of its own. Events are built by event with the name walk and a
 * one-hour span, created through created and compared by start times from starts. day turns a
 * day-of-year and an hour into a Date of one fixed year, so expected repeats can be written as day
 * numbers. names reads getName by reflection from whatever entity class the list holds.
 */
package com.rennevia.activ8.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.rennevia.activ8.client.action.*;
import com.rennevia.activ8.client.entity.*;
import com.rennevia.activ8.client.exception.DuplicateEntityException;
import com.rennevia.activ8.client.exception.IllegalActionException;
import com.rennevia.activ8.client.exception.NotFoundEntityException;
import com.rennevia.activ8.common.entity.EventFrequency;
import com.rennevia.activ8.server.remote.DispatcherRemote;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Random;

import org.junit.Test;

public class ProjectTest {

	private final Random random = new Random();
	/**
	 * Masking off the sign bit gives a non-negative id, drawn afresh for each test instance.
	 */
	private final long user = random.nextLong() & Long.MAX_VALUE;

	/**
	 * Shares are listed in the order they were made, and unsharing takes out just the named
	 * contact.
	 */
	@Test
	public void projectIsSharedWithItsContacts() throws Exception {
		DispatcherRemote d = WebappRule.dispatcher();
		Project project = new Project();
		project.setName("Trial");
		project = d.dispatch(new ProjectNewAction(user, project));
		d.dispatch(new ProjectShareAction(user, project, contact("ann")));
		d.dispatch(new ProjectShareAction(user, project, contact("bob")));
		assertEquals(Arrays.asList("ann", "bob"), names(d.dispatch(new ProjectShareListGetAction(user, project))));
		d.dispatch(new ProjectUnshareAction(user, project, contact("ann")));
		assertEquals(Arrays.asList("bob"), names(d.dispatch(new ProjectShareListGetAction(user, project))));
	}

	@Test
	public void sharesPapersAndNotesKeepTheirRules() throws Exception {
		DispatcherRemote d = WebappRule.dispatcher();
		Project project = d.dispatch(new ProjectNewAction(user, new Project()));
		d.dispatch(new ProjectShareAction(user, project, contact("cy")));
		// Sharing the same contact twice is a duplicate; unsharing one that was never shared is
		// NotFound.
		assertThrows(DuplicateEntityException.class, () -> d.dispatch(new ProjectShareAction(user, project, contact("cy"))));
		assertThrows(NotFoundEntityException.class, () -> d.dispatch(new ProjectUnshareAction(user, project, contact("dee"))));

		Document document = new Document();
		document.setId(4711);
		Paper paper = d.dispatch(new PaperNewAction(user, new Paper(), document));
		// The paper keeps the document's numeric id as a string.
		assertEquals("4711", paper.getDocumentId());

		// Putting the user in the word keeps the search from matching notes of other runs.
		String word = "w" + user;
		Note mine = note(word + " mine");
		d.dispatch(new NoteNewAction(user, mine));
		d.dispatch(new NoteNewAction(user + 1, note(word + " theirs")));
		// The note of user + 1 holds the word too, yet only this user's note is found.
		assertEquals(Arrays.asList(word + " mine"), names(d.dispatch(new NoteSearchAction(user, word))));
	}

	/**
	 * Each frequency expands one new event into its repetitions, returned in start order; NONE or
	 * no frequency gives a single event whatever the count.
	 */
	@Test
	public void newEventRepeatsByItsFrequency() throws Exception {
		DispatcherRemote d = WebappRule.dispatcher();
		Array<Event> daily = created(d, EventFrequency.DAILY, 3, day(2, 9));
		assertEquals(Arrays.asList(day(2, 9), day(3, 9), day(4, 9)), starts(daily));
		// Each copy keeps the one-hour span, so the third copy ends at hour 10 of day 4.
		assertEquals(day(4, 10), daily.getList().get(2).getEnd());
		// 2 January 2026 is a Friday
		assertEquals(Arrays.asList(day(2, 9), day(5, 9), day(6, 9)), starts(created(d, EventFrequency.WEEKDAY, 3, day(2, 9))));
		// MONWEDFRI counts the start as the first occurrence, then goes to Monday, day 5, and
		// Wednesday, day 7.
		assertEquals(Arrays.asList(day(2, 9), day(5, 9), day(7, 9)), starts(created(d, EventFrequency.MONWEDFRI, 3, day(2, 9))));
		// TUETHUR does not keep the Friday start: the first occurrence is the next Tuesday, day 6,
		// then Thursday, day 8, and Tuesday, day 13.
		assertEquals(Arrays.asList(day(6, 9), day(8, 9), day(13, 9)), starts(created(d, EventFrequency.TUETHUR, 3, day(2, 9))));
		assertEquals(Arrays.asList(day(2, 9), day(9, 9)), starts(created(d, EventFrequency.WEEKLY, 2, day(2, 9))));
		// From day 31, a month end, the repeats are expected on day 59, the end of the shorter
		// second month, and on day 90, the 31st of the third month. Day 90 rather than 87 means
		// each repeat is counted from the first start, not from the shortened one before it.
		assertEquals(Arrays.asList(day(31, 9), day(59, 9), day(90, 9)), starts(created(d, EventFrequency.MONTHLY, 3, day(31, 9))));
		// Day 367 is day 2 of the following year, since this year has 365 days.
		assertEquals(Arrays.asList(day(2, 9), day(367, 9)), starts(created(d, EventFrequency.YEARLY, 2, day(2, 9))));
		assertEquals(1, created(d, EventFrequency.NONE, 5, day(2, 9)).getList().size());
		assertEquals(1, created(d, null, 5, day(2, 9)).getList().size());
	}

	@Test
	public void eventsAreListedSearchedUpdatedAndRemovedPerUserAndAccount() throws Exception {
		DispatcherRemote d = WebappRule.dispatcher();
		Account account = new Account();
		account.setId(user);
		// Four daily walks from day 10 under the account; the next line adds one walk on day 11
		// without an account.
		List<Event> events = d.dispatch(new EventNewAction(user, account, event(EventFrequency.DAILY, 4, day(10, 9)))).getList();
		d.dispatch(new EventNewAction(user, event(null, 0, day(11, 9))));
		// Both ends of the range count: the events at hour 9 of days 11 and 12 are listed, and
		// those of days 10 and 13 are not.
		assertEquals(Arrays.asList(day(11, 9), day(12, 9)), starts(d.dispatch(new EventListGetAction(user, day(11, 9), day(12, 9), account))));
		// Without an account only the day 11 walk is listed, and a null start is accepted.
		assertEquals(Arrays.asList(day(11, 9)), starts(d.dispatch(new EventListGetAction(user, null, day(30, 9)))));
		// The word matches the four account events, or only the single plain one when no account
		// is given.
		assertEquals(4, d.dispatch(new EventSearchAction(user, account, "walk", 0)).getList().size());
		assertEquals(1, d.dispatch(new EventSearchAction(user, null, "walk", 0)).getList().size());

		Event first = events.get(0);
		first.setName("run");
		d.dispatch(new EventUpdateAction(user, account, first));
		d.dispatch(new EventRemoveAction(user, account, events.get(1)));
		// After the day 10 walk is renamed and the day 11 walk removed, days 10, 12 and 13 remain
		// in that order.
		assertEquals(Arrays.asList("run", "walk", "walk"), names(d.dispatch(new EventListGetAction(user, day(1, 0), day(30, 0), account))));
		// The removed event can be neither updated nor removed again.
		assertThrows(NotFoundEntityException.class, () -> d.dispatch(new EventUpdateAction(user, account, events.get(1))));
		assertThrows(NotFoundEntityException.class, () -> d.dispatch(new EventRemoveAction(user, account, events.get(1))));
	}

	@Test
	public void roomsKeepTheirModelsFromTheCatalogue() throws Exception {
		DispatcherRemote d = WebappRule.dispatcher();
		List<ModelFile> furniture = d.dispatch(new RoomModelListGetAction("furniture")).getList();
		assertEquals(Arrays.asList("Chair", "Table", "Sofa"), names(new Array<ModelFile>(furniture)));
		// The catalogue holds six models in all, three of them under furniture.
		assertEquals(6, d.dispatch(new RoomModelListGetAction()).getList().size());

		Patient owner = new Patient();
		owner.setId(user);
		String room = "den" + user;
		// The returned value matches the number of models passed: 3 for all the furniture, 1 for
		// the Table alone.
		assertEquals(3.0, d.dispatch(new RoomSaveAction(owner, room, new Array<ModelFile>(furniture))).getValue(), 0);
		assertEquals(1.0, d.dispatch(new RoomSaveAction(owner, room, new Array<ModelFile>(furniture.subList(1, 2)))).getValue(), 0);
		// The second save replaces the first, leaving only Table in the room.
		assertEquals(Arrays.asList("Table"), names(d.dispatch(new RoomGetAction(owner, room))));
		assertEquals(true, d.dispatch(new RoomListGetAction()).getRooms().contains(room));
		// Saving without an owner is refused.
		assertThrows(IllegalActionException.class, () -> d.dispatch(new RoomSaveAction(null, room, new Array<ModelFile>())));
	}

	private Array<Event> created(DispatcherRemote d, EventFrequency frequency, int repetitions, Date start) throws Exception {
		return d.dispatch(new EventNewAction(user, event(frequency, repetitions, start)));
	}

	private static Event event(EventFrequency frequency, int repetitions, Date start) {
		Event event = new Event();
		event.setName("walk");
		event.setStart(start);
		event.setEnd(new Date(start.getTime() + 3600000));
		event.setFrequency(frequency);
		event.setRepetitions(repetitions);
		return event;
	}

	/** An hour of a day of 2026, counted from 1 January. */
	private static Date day(int dayOfYear, int hour) {
		// Starting at day 1 and adding dayOfYear - 1 lets values past the year's end roll into the
		// next year; for example, 367 gives day 2 of the next year.
		GregorianCalendar calendar = new GregorianCalendar(2026, 0, 1, hour, 0);
		calendar.add(GregorianCalendar.DAY_OF_YEAR, dayOfYear - 1);
		return calendar.getTime();
	}

	private static List<Date> starts(Array<Event> events) {
		List<Date> starts = new ArrayList<Date>();
		for (Event event : events.getList()) {
			starts.add(event.getStart());
		}
		return starts;
	}

	private static Contact contact(String name) {
		Contact contact = new Contact();
		// The id comes from the name's hashCode, so equal names give equal ids, and sharing the
		// same name again is seen as a duplicate.
		contact.setId(name.hashCode());
		contact.setName(name);
		return contact;
	}

	private static Note note(String name) {
		Note note = new Note();
		note.setName(name);
		return note;
	}

	private static List<String> names(Array<? extends Entity> array) throws Exception {
		List<String> names = new ArrayList<String>();
		for (Entity entity : array.getList()) {
			// Entity is read through reflection, so every listed entity needs a public getName
			// that returns a String, or the call throws.
			names.add((String) entity.getClass().getMethod("getName").invoke(entity));
		}
		return names;
	}
}
