package com.rennevia.activ8.server;

import com.rennevia.activ8.client.action.EventListGetAction;
import com.rennevia.activ8.client.action.EventNewAction;
import com.rennevia.activ8.client.action.EventRemoveAction;
import com.rennevia.activ8.client.action.EventSearchAction;
import com.rennevia.activ8.client.action.EventUpdateAction;
import com.rennevia.activ8.client.entity.Account;
import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.Event;
import com.rennevia.activ8.client.exception.NotFoundEntityException;
import com.rennevia.activ8.common.entity.EventFrequency;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Calendar events of a user (and account): a new event is stored once, or as many times as its
 * repetitions say on the days its frequency gives; listed between two dates; searched, updated and
 * removed among the user's events.
 */
public final class EventHandlers {

	private EventHandlers() {
	}

	static void register(Dispatcher dispatcher) {
		dispatcher.register(EventNewAction.class,
				(action, d) -> schedule(d, events(d, action.getUser(), action.getAccount()), action.getEvent()));
		dispatcher.register(EventListGetAction.class, (action, d) -> {
			List<Event> between = new ArrayList<Event>();
			for (Entity entity : events(d, action.getUser(), action.getAccount())) {
				Date start = ((Event) entity).getStart();
				if (start != null && (action.getStart() == null || !start.before(action.getStart()))
						&& !start.after(action.getEnd())) {
					between.add((Event) entity);
				}
			}
			return new Array<Event>(between);
		});
		dispatcher.register(EventSearchAction.class, (action, d) -> d.search(action, Event.class,
				events(d, action.getUser(), action.getAccount())));
		// The action carries an account as well as the event: the generic rules could take either.
		dispatcher.register(EventUpdateAction.class, (action, d) -> {
			if (d.replace(action.getEvent()) == 0) {
				throw new NotFoundEntityException(Dispatcher.identity(action.getEvent()));
			}
			return new Empty();
		});
		dispatcher.register(EventRemoveAction.class, (action, d) -> {
			if (d.removeEverywhere(action.getEvent()) == 0) {
				throw new NotFoundEntityException(Dispatcher.identity(action.getEvent()));
			}
			return new Empty();
		});
	}

	/** The events of a user in one account (null: the user's own calendar). */
	static List<Entity> events(Dispatcher d, Long user, Account account) {
		return d.store().collection("events;account=" + (account == null ? null : Dispatcher.identity(account)) + ";user=" + user);
	}

	/**
	 * Stores in a collection the events an event stands for, each with a new id: the event itself,
	 * and with a frequency as many as its repetitions, on the days from its start that the frequency
	 * gives (the first on or after its start), each as long as it. Answers the events it stored.
	 */
	static Array<Event> schedule(Dispatcher d, List<Entity> collection, Event event) {
		EventFrequency frequency = event.getFrequency();
		boolean repeats = frequency != null && frequency != EventFrequency.NONE;
		int count = repeats ? Math.max(1, event.getRepetitions()) : 1;
		Date start = event.getStart();
		Date end = event.getEnd();
		List<Event> created = new ArrayList<Event>();
		Calendar day = Calendar.getInstance();
		for (int i = 0; i < count; i++) {
			Event next = i == 0 ? event : Dispatcher.copy(event);
			if (repeats) {
				if (i == 0) {
					day.setTime(start);
					while (!on(day.get(Calendar.DAY_OF_WEEK), frequency)) {
						day.add(Calendar.DAY_OF_MONTH, 1);
					}
				} else {
					advance(day, frequency, start, i);
				}
				long shift = day.getTimeInMillis() - start.getTime();
				next.setStart(day.getTime());
				next.setEnd(end == null ? null : new Date(end.getTime() + shift));
			}
			next.setId(d.store().nextId());
			collection.add(next);
			created.add(next);
		}
		return new Array<Event>(created);
	}

	/** Moves a day on to the i-th time of a frequency from the start. */
	private static void advance(Calendar day, EventFrequency frequency, Date start, int i) {
		if (frequency == EventFrequency.MONTHLY || frequency == EventFrequency.YEARLY) {
			day.setTime(start);
			day.add(frequency == EventFrequency.MONTHLY ? Calendar.MONTH : Calendar.YEAR, i);
		} else if (frequency == EventFrequency.WEEKLY) {
			day.add(Calendar.DAY_OF_MONTH, 7);
		} else {
			do {
				day.add(Calendar.DAY_OF_MONTH, 1);
			} while (!on(day.get(Calendar.DAY_OF_WEEK), frequency));
		}
	}

	private static boolean on(int weekday, EventFrequency frequency) {
		switch (frequency) {
		case WEEKDAY:
			return weekday != Calendar.SATURDAY && weekday != Calendar.SUNDAY;
		case MONWEDFRI:
			return weekday == Calendar.MONDAY || weekday == Calendar.WEDNESDAY || weekday == Calendar.FRIDAY;
		case TUETHUR:
			return weekday == Calendar.TUESDAY || weekday == Calendar.THURSDAY;
		default:
			return true;
		}
	}
}
