/*
 * Registers the dispatcher handlers for the drug, procedure and disease catalogues, for the drugs
 * and procedures assigned to a history record, and for explorations. Each handler finds its stored
 * collection through a list action built from the request. A new catalogue entry goes through add,
 * which checks the region-less list for an entry with the same name and locale before inserting. A
 * list request goes through region, which filters that same list by locale. Assignments and
 * removals use the list action built from the record, so a list request for that record reads the
 * same collection.
 */
package com.rennevia.activ8.server;

import com.rennevia.activ8.client.action.Action;
import com.rennevia.activ8.client.action.AssignedDrugListGetAction;
import com.rennevia.activ8.client.action.AssignedDrugNewAction;
import com.rennevia.activ8.client.action.AssignedDrugRemoveAction;
import com.rennevia.activ8.client.action.AssignedProcedureListGetAction;
import com.rennevia.activ8.client.action.AssignedProcedureNewAction;
import com.rennevia.activ8.client.action.AssignedProcedureRemoveAction;
import com.rennevia.activ8.client.action.DiseaseListGetAction;
import com.rennevia.activ8.client.action.DiseaseNewAction;
import com.rennevia.activ8.client.action.DrugListGetAction;
import com.rennevia.activ8.client.action.DrugNewAction;
import com.rennevia.activ8.client.action.ExplorationListGetAction;
import com.rennevia.activ8.client.action.ExplorationNewAction;
import com.rennevia.activ8.client.action.ProcedureAssignListGetAction;
import com.rennevia.activ8.client.action.ProcedureListGetAction;
import com.rennevia.activ8.client.action.ProcedureNewAction;
import com.rennevia.activ8.client.action.ProcedureUnassignAction;
import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Disease;
import com.rennevia.activ8.client.entity.Drug;
import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.Procedure;
import com.rennevia.activ8.client.exception.DuplicateEntityException;
import com.rennevia.activ8.client.exception.IllegalActionException;
import com.rennevia.activ8.client.exception.ServerException;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;

/**
 * Patient history: the catalogues of drugs, procedures and diseases (a new entry unless it exists,
 * lists by region), the drugs and procedures assigned to a history record, and its explorations.
 */
public final class HistoryHandlers {

	/**
	 * Never instantiated; only the static register and its helpers are used.
	 */
	private HistoryHandlers() {
	}

	/**
	 * Each lambda gets the typed action and the dispatcher and returns the entity sent back as the
	 * reply.
	 */
	static void register(Dispatcher dispatcher) {
		// A catalogue is the collection of its list action with no region, that lists all.
		dispatcher.register(DrugNewAction.class, (action, d) ->
				add(d, new DrugListGetAction(), action.getDrug(), Drug::getName, Drug::getLocale));
		dispatcher.register(ProcedureNewAction.class, (action, d) ->
				add(d, new ProcedureListGetAction(), action.getProcedure(), Procedure::getName, Procedure::getLocale));
		dispatcher.register(DiseaseNewAction.class, (action, d) ->
				add(d, new DiseaseListGetAction(), action.getDisease(), Disease::getName, Disease::getLocale));
		// The list is read from a fresh no-argument list action, not from the request, so the
		// requested locale only filters the one catalogue and never selects another collection.
		dispatcher.register(DrugListGetAction.class, (action, d) ->
				region(d, new DrugListGetAction(), Drug.class, action.getLocale(), Drug::getLocale));
		dispatcher.register(ProcedureListGetAction.class, (action, d) ->
				region(d, new ProcedureListGetAction(), Procedure.class, action.getLocale(), Procedure::getLocale));
		dispatcher.register(DiseaseListGetAction.class, (action, d) ->
				region(d, new DiseaseListGetAction(), Disease.class, action.getLocale(), Disease::getLocale));

		// Drugs and procedures assigned to a history record: the list of that record.
		dispatcher.register(AssignedDrugNewAction.class, (action, d) -> {
			// Insert and remove both use the list action keyed by the record, so a later
			// AssignedDrugListGetAction for that record reads what was added here.
			d.insert(new AssignedDrugListGetAction(action.getRecord()), action.getDrug());
			return new Empty();
		});
		dispatcher.register(AssignedDrugRemoveAction.class, (action, d) -> {
			d.remove(new AssignedDrugListGetAction(action.getRecord()), action.getDrug());
			return new Empty();
		});
		dispatcher.register(AssignedProcedureNewAction.class, (action, d) -> {
			d.insert(new AssignedProcedureListGetAction(action.getRecord()), action.getProcedure());
			return new Empty();
		});
		dispatcher.register(AssignedProcedureRemoveAction.class, (action, d) -> {
			d.remove(new AssignedProcedureListGetAction(action.getRecord()), action.getProcedure());
			return new Empty();
		});
		dispatcher.register(ProcedureUnassignAction.class, (action, d) -> {
			d.remove(new ProcedureAssignListGetAction(action.getRecord()), action.getProcedure());
			return new Empty();
		});

		// An exploration joins the list of the same user and record.
		dispatcher.register(ExplorationNewAction.class, (action, d) ->
				d.insert(new ExplorationListGetAction(action.getUser(), action.getRecord()), action.getExploration()));
	}

	/** Stores a new catalogue entry, unless one of the same name (any case) and locale exists. */
	private static <E extends Entity> Entity add(Dispatcher d, Action<?> catalogue, E entry,
			Function<E, String> name, Function<E, String> locale) throws ServerException {
		// A null entry is rejected before the scan, because the comparison below applies name and
		// locale to it.
		if (entry == null) {
			throw new IllegalActionException("Nothing to add");
		}
		// The whole catalogue is scanned, and the insert happens only after no clash is found.
		for (Entity stored : d.list(catalogue)) {
			@SuppressWarnings("unchecked")
			E known = (E) stored;
			// A stored entry with a null name never clashes. For example, stored "Aspirin" with
			// locale "en" blocks a new "ASPIRIN"/"en" but not "Aspirin"/"de", and two null locales
			// match through Objects.equals.
			if (name.apply(known) != null && name.apply(known).equalsIgnoreCase(name.apply(entry))
					&& Objects.equals(locale.apply(known), locale.apply(entry))) {
				throw new DuplicateEntityException();
			}
		}
		// The reply is whatever insert returns for the new entry.
		return d.insert(catalogue, entry);
	}

	/** The catalogue entries of a region and its subregions ("en" holds "en_GB"); no region: all. */
	private static <E extends Entity> Entity region(Dispatcher d, Action<?> catalogue, Class<E> type,
			String region, Function<E, String> locale) {
		List<Entity> found = new ArrayList<Entity>();
		for (Entity stored : d.list(catalogue)) {
			// The cast throws ClassCastException if the catalogue holds an entity of another type.
			String at = locale.apply(type.cast(stored));
			// A null or empty region keeps every entry. Otherwise an entry is kept on an exact
			// match or on a subregion marked by an underscore. For region "en", "en" and "en_GB"
			// are kept, while "eng" and a null locale are dropped.
			if (region == null || region.isEmpty() || region.equals(at) || at != null && at.startsWith(region + "_")) {
				found.add(stored);
			}
		}
		// An Array is returned even when nothing matched.
		return new Array<Entity>(found);
	}
}
