/*
 * Stores measurement samples in one shared collection and reads them back by patient, measurement
 * and date range. It also schedules and lists measurement events in a collection named after the
 * patient and measurement, and builds CSV result documents. A result request runs in three steps:
 * samples gathers the samples, rows and row turn each sample into one line per getter, and
 * document writes the CSV text, inserts the document and stores its bytes under its id.
 */
package com.rennevia.activ8.server;

import com.rennevia.activ8.client.action.Action;
import com.rennevia.activ8.client.action.MeasurementEventListGetAction;
import com.rennevia.activ8.client.action.MeasurementEventNewAction;
import com.rennevia.activ8.client.action.MeasurementEventRemoveAction;
import com.rennevia.activ8.client.action.MeasurementResultAction;
import com.rennevia.activ8.client.action.SampleGetAction;
import com.rennevia.activ8.client.action.SampleListGetAction;
import com.rennevia.activ8.client.action.SampleNewAction;
import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Document;
import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.Event;
import com.rennevia.activ8.client.entity.Sample;
import com.rennevia.activ8.client.exception.NotFoundEntityException;
import com.rennevia.activ8.client.exception.ServerException;
import com.rennevia.activ8.common.entity.Measurement;

import java.beans.Introspector;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Measurement samples of patients, their measurement events and result documents; also the event
 * schedules and the result documents that questionnaires and datasets make the same way.
 */
public final class MeasurementHandlers {

	/** The collection that holds every stored measurement sample. */
	static final String SAMPLES = "measurement samples";

	private MeasurementHandlers() {
	}

	static void register(Dispatcher dispatcher) {
		// Each new sample gets a fresh id from the store. The patient defaults to the caller, the
		// action's measurement replaces the sample's own when given, and a missing date becomes
		// now, so samples() can later filter on all three.
		dispatcher.register(SampleNewAction.class, (action, d) -> {
			Sample sample = action.getSample();
			sample.setId(d.store().nextId());
			if (sample.getPatient() == null) {
				sample.setPatient(action.getUser());
			}
			if (action.getMeasurement() != null) {
				sample.setMeasurement(action.getMeasurement());
			}
			if (sample.getDate() == null) {
				sample.setDate(new Date());
			}
			// The sample is added directly to the SAMPLES collection rather than through a list
			// action.
			d.store().collection(SAMPLES).add(sample);
			return new Empty();
		});
		dispatcher.register(SampleGetAction.class, (action, d) -> {
			Sample found = null;
			for (Sample sample : samples(d, action.getPatient(), action.getMeasurement(), null, null)) {
				// The loop does not break, so if several samples share the event the last one in
				// collection order is returned. A null event matches only samples that have no
				// event.
				if (Objects.equals(sample.getEvent(), action.getEvent())) {
					found = sample;
				}
			}
			if (found == null) {
				throw new NotFoundEntityException(action.getMeasurement() + " sample of event " + action.getEvent());
			}
			return found;
		});
		// The start and end bounds are inclusive, as within() applies them.
		dispatcher.register(SampleListGetAction.class, (action, d) -> Dispatcher.page(action, Array.class,
				samples(d, action.getPatient(), action.getMeasurement(), action.getStart(), action.getEnd())));
		// Events are kept in the collection named by events(), so the list handler below reads
		// exactly what is scheduled here for the same patient and measurement.
		dispatcher.register(MeasurementEventNewAction.class, (action, d) -> EventHandlers.schedule(d,
				d.store().collection(events(action.getPatient(), action.getMeasurement())), action.getEvent()));
		dispatcher.register(MeasurementEventListGetAction.class, (action, d) -> Dispatcher.page(action, Array.class,
				between(d.store().collection(events(action.getPatient(), action.getMeasurement())), action.getStart(),
						action.getEnd())));
		dispatcher.register(MeasurementEventRemoveAction.class, (action, d) -> {
			// removeEverywhere returns a count; zero means the event was in no collection, which
			// is reported as not found.
			if (d.removeEverywhere(action.getEvent()) == 0) {
				throw new NotFoundEntityException(Dispatcher.identity(action.getEvent()));
			}
			return new Empty();
		});
		dispatcher.register(MeasurementResultAction.class, (action, d) -> {
			List<String[]> rows = new ArrayList<String[]>();
			// The result covers all of the patient's samples of this measurement, with no date
			// bounds.
			for (Sample sample : samples(d, action.getPatient(), action.getMeasurement(), null, null)) {
				rows.addAll(rows(sample));
			}
			return document(d, action.getNewCollection(), action.getMeasurement() + ".csv", rows);
		});
	}

	/**
	 * For example, patient 7 gives "measurement events;patient=7;measurement=" followed by the
	 * measurement's string form; a null patient gives "patient=null".
	 */
	private static String events(Long patient, Measurement measurement) {
		return "measurement events;patient=" + patient + ";measurement=" + measurement;
	}

	/** A patient's stored samples of a measurement dated from start to end (null: open). */
	static List<Sample> samples(Dispatcher d, Long patient, Measurement measurement, Date start, Date end) {
		List<Sample> samples = new ArrayList<Sample>();
		for (Entity entity : d.store().collection(SAMPLES)) {
			Sample sample = (Sample) entity;
			// Patient is compared with Objects.equals, so a null patient matches only samples
			// whose patient is null. A sample with a null date is never returned, because within()
			// rejects it.
			if (Objects.equals(sample.getPatient(), patient) && sample.getMeasurement() == measurement
					&& within(sample.getDate(), start, end)) {
				samples.add(sample);
			}
		}
		return samples;
	}

	static boolean within(Date date, Date start, Date end) {
		// Both bounds are inclusive, so a date equal to start or end passes. A null date never
		// passes, even when both bounds are open.
		return date != null && (start == null || !date.before(start)) && (end == null || !date.after(end));
	}

	/** The events of a collection that start from start to end. */
	static List<Entity> between(List<Entity> events, Date start, Date end) {
		List<Entity> found = new ArrayList<Entity>();
		for (Entity event : events) {
			// Each entity is cast to Event, so an entity of another type throws
			// ClassCastException.
			if (within(((Event) event).getStart(), start, end)) {
				found.add(event);
			}
		}
		return found;
	}

	/** The rows of a measurement sample: one for each value its class measures. */
	static List<String[]> rows(Sample sample) {
		List<Method> getters = new ArrayList<Method>();
		// getMethods includes inherited public methods. Those declared by Object or Sample are
		// dropped, which leaves only the getters that the sample's subclass adds.
		for (Method getter : sample.getClass().getMethods()) {
			Class<?> owner = getter.getDeclaringClass();
			if (getter.getParameterCount() == 0 && getter.getName().startsWith("get") && owner != Object.class
					&& owner != Sample.class) {
				getters.add(getter);
			}
		}
		// getMethods returns no fixed order, so sorting by name gives a stable row order.
		getters.sort(Comparator.comparing(Method::getName));
		List<String[]> rows = new ArrayList<String[]>();
		for (Method getter : getters) {
			Object value;
			try {
				value = getter.invoke(sample);
			} catch (ReflectiveOperationException e) {
				value = null; // a getter that fails on an unset value
			}
			// The item is the getter name without "get", decapitalized: getHeartRate gives
			// heartRate, while getURL stays URL.
			rows.add(row(sample.getPatient(), sample.getMeasurement(), sample.getId(), sample.getDate(),
					Introspector.decapitalize(getter.getName().substring(3)), value));
		}
		return rows;
	}

	static String[] row(Long patient, Object source, long sample, Date date, String item, Object value) {
		// A null patient or source prints as "null" through String.valueOf, while a null date or
		// value becomes an empty cell. Dates print as ISO-8601 UTC instants.
		return new String[] { String.valueOf(patient), String.valueOf(source), String.valueOf(sample),
				date == null ? "" : date.toInstant().toString(), item, value == null ? "" : String.valueOf(value) };
	}

	/**
	 * A result document made of rows (patient, source, sample, date, item, value) as CSV: stored in
	 * the collection of a document list action, its content in the store's contents under its id.
	 */
	static Document document(Dispatcher d, Action<?> documents, String name, List<String[]> rows)
			throws ServerException {
		StringBuilder text = new StringBuilder("patient,source,sample,date,item,value\n");
		for (String[] row : rows) {
			for (int i = 0; i < row.length; i++) {
				String cell = row[i];
				// A cell containing a comma, quote or newline is wrapped in quotes with its inner
				// quotes doubled, so a cell reading he said "hi" is written as "he said ""hi""".
				if (cell.contains(",") || cell.contains("\"") || cell.contains("\n")) {
					cell = '"' + cell.replace("\"", "\"\"") + '"';
				}
				text.append(i == 0 ? "" : ",").append(cell);
			}
			text.append('\n');
		}
		// The document size is the UTF-8 byte length, not the character count.
		byte[] content = text.toString().getBytes(StandardCharsets.UTF_8);
		Document document = new Document();
		document.setName(name);
		document.setContentType("text/csv");
		document.setSize(content.length);
		document.setDate(new Date());
		d.insert(documents, document);
		// The content is stored under the id the document holds after the insert.
		d.store().contents().put(document.getId(), content);
		return document;
	}
}
