/*
 * Runs the patient-history actions end to end through the dispatcher from WebappRule. Each test
 * creates records under the random user and a second id (7, 8 or 9), adds drugs, procedures,
 * diseases and findings to the catalogue or to those records, and reads them back. Entities are
 * compared through the strings Dispatcher.identity gives, using the two names overloads, so both
 * order and identity count. The user and the region built from it make clashes with rows of other
 * runs unlikely. fails checks that an action ends with exactly the expected exception class.
 */
package com.rennevia.activ8.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.rennevia.activ8.client.action.*;
import com.rennevia.activ8.client.entity.*;
import com.rennevia.activ8.client.exception.DuplicateEntityException;
import com.rennevia.activ8.client.exception.NotFoundEntityException;
import com.rennevia.activ8.server.remote.DispatcherRemote;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.Test;

public class HistoryTest {

	/**
	 * A user id from 1,000,000 up to but not including 1,001,000,000. JUnit builds a new instance
	 * for each test method, so each test draws its own.
	 */
	private final long user = 1_000_000L + new Random().nextInt(1_000_000_000);
	/**
	 * Used as the locale of drugs, procedures and diseases, so region-filtered lists hold only
	 * this test's entries; for example, user 1234567 gives r1234567.
	 */
	private final String region = "r" + user;

	/**
	 * Two records under the same user and id come back in creation order. Drugs and procedures
	 * show up only on the record they were attached to, and removing the first record leaves only
	 * the second in the history.
	 */
	@Test
	public void recordsOfAPatientCarryTheirDrugsAndProcedures() throws Exception {
		DispatcherRemote d = WebappRule.dispatcher();
		HistoryRecord first = d.dispatch(new HistoryRecordNewAction(user, 7L, record("flu")));
		HistoryRecord second = d.dispatch(new HistoryRecordNewAction(user, 7L, record("asthma")));
		assertEquals(names(first, second), names(d.dispatch(new HistoryGetAction(user, 7L))));

		Drug aspirin = d.dispatch(new DrugNewAction(drug("Aspirin", region)));
		Drug salbutamol = d.dispatch(new DrugNewAction(drug("Salbutamol", region)));
		d.dispatch(new AssignedDrugNewAction(first, aspirin));
		d.dispatch(new AssignedDrugNewAction(first, salbutamol));
		assertEquals(names(aspirin, salbutamol), names(d.dispatch(new AssignedDrugListGetAction(first))));
		Procedure xray = new Procedure();
		xray.setName("X-ray");
		xray.setLocale(region);
		xray = d.dispatch(new ProcedureNewAction(xray));
		d.dispatch(new AssignedProcedureNewAction(second, xray));
		assertEquals(names(xray), names(d.dispatch(new AssignedProcedureListGetAction(second))));
		// The region is new, so the X-ray is the only procedure listed for it.
		assertEquals(names(xray), names(d.dispatch(new ProcedureListGetAction(region))));
		Disease disease = new Disease();
		// The region in the name keeps the search below from matching diseases stored by other
		// runs.
		disease.setName("Bronchitis " + region);
		disease.setLocale(region);
		disease = d.dispatch(new DiseaseNewAction(disease));
		assertEquals(names(disease), names(d.dispatch(new DiseaseListGetAction(region))));
		// The lower-case query must still find the capitalised name, so the search is expected to
		// ignore case.
		assertEquals(names(disease), names(d.dispatch(new DiseaseSearchAction(user, "bronchitis " + region, 0))));

		d.dispatch(new HistoryRecordRemoveAction(user, 7L, first));
		assertEquals(names(second), names(d.dispatch(new HistoryGetAction(user, 7L))));
	}

	/**
	 * A second entry with the same name in the same region is refused, while region lists take in
	 * their sub-locales and the unfiltered list spans all of them.
	 */
	@Test
	public void catalogueTakesOnlyNewEntriesAndListsByRegion() throws Exception {
		DispatcherRemote d = WebappRule.dispatcher();
		Drug here = d.dispatch(new DrugNewAction(drug("Ibuprofen", region)));
		assertTrue(here.getId() > 0);
		// The same name in another case and the same region counts as a duplicate.
		fails(DuplicateEntityException.class, new DrugNewAction(drug("IBUPROFEN", region)));
		Drug sub = d.dispatch(new DrugNewAction(drug("Ibuprofen", region + "_GB")));
		Drug other = d.dispatch(new DrugNewAction(drug("Ibuprofen", region + "x")));

		// The region's list is expected to hold the _GB entry but not the one whose locale just
		// appends x.
		assertEquals(names(here, sub), names(d.dispatch(new DrugListGetAction(region))));
		assertEquals(names(sub), names(d.dispatch(new DrugListGetAction(region + "_GB"))));
		// The unfiltered list also holds entries of other runs, so containsAll is used instead of
		// equality.
		assertTrue(names(d.dispatch(new DrugListGetAction())).containsAll(names(here, sub, other)));
	}

	/**
	 * Assignments link one catalogue entry to one record, and removing them touches neither other
	 * records nor the catalogue.
	 */
	@Test
	public void assignedEntriesLeaveOnlyTheirRecord() throws Exception {
		DispatcherRemote d = WebappRule.dispatcher();
		HistoryRecord one = d.dispatch(new HistoryRecordNewAction(user, 8L, record("one")));
		HistoryRecord two = d.dispatch(new HistoryRecordNewAction(user, 8L, record("two")));
		Drug drug = d.dispatch(new DrugNewAction(drug("Codeine", region)));
		d.dispatch(new AssignedDrugNewAction(one, drug));
		d.dispatch(new AssignedDrugNewAction(two, drug));
		// A drug may sit on two records, but only once on each.
		fails(DuplicateEntityException.class, new AssignedDrugNewAction(one, drug));

		// Only record one loses the drug; record two's list and the catalogue still show it.
		d.dispatch(new AssignedDrugRemoveAction(one, drug));
		assertEquals(0, d.dispatch(new AssignedDrugListGetAction(one)).getList().size());
		assertEquals(names(drug), names(d.dispatch(new AssignedDrugListGetAction(two))));
		assertEquals(names(drug), names(d.dispatch(new DrugListGetAction(region))));
		// A second removal of the same pair finds nothing to remove.
		fails(NotFoundEntityException.class, new AssignedDrugRemoveAction(one, drug));

		Procedure procedure = new Procedure();
		procedure.setName("Biopsy");
		procedure.setLocale(region);
		procedure = d.dispatch(new ProcedureNewAction(procedure));
		d.dispatch(new AssignedProcedureNewAction(one, procedure));
		d.dispatch(new AssignedProcedureRemoveAction(one, procedure));
		assertEquals(0, d.dispatch(new AssignedProcedureListGetAction(one)).getList().size());
		// ProcedureAssignAction, with its unassign and list actions, is checked for the same
		// behaviour as the AssignedProcedure actions above.
		d.dispatch(new ProcedureAssignAction(one, procedure));
		d.dispatch(new ProcedureAssignAction(two, procedure));
		d.dispatch(new ProcedureUnassignAction(one, procedure));
		assertEquals(0, d.dispatch(new ProcedureAssignListGetAction(one)).getList().size());
		assertEquals(names(procedure), names(d.dispatch(new ProcedureAssignListGetAction(two))));
		fails(NotFoundEntityException.class, new ProcedureUnassignAction(one, procedure));
	}

	@Test
	public void findingsJoinTheListOfTheirUserAndRecord() throws Exception {
		DispatcherRemote d = WebappRule.dispatcher();
		HistoryRecord one = d.dispatch(new HistoryRecordNewAction(user, 9L, record("one")));
		HistoryRecord two = d.dispatch(new HistoryRecordNewAction(user, 9L, record("two")));
		Exploration exploration = new Exploration();
		exploration.setDescription("abdomen soft");
		exploration = d.dispatch(new ExplorationNewAction(user, one, exploration));
		assertTrue(exploration.getId() > 0);
		// The exploration joins record one's list only; record two's list stays empty.
		assertEquals(1, d.dispatch(new ExplorationListGetAction(user, one)).getList().size());
		assertEquals(0, d.dispatch(new ExplorationListGetAction(user, two)).getList().size());

		Auscultation auscultation = new Auscultation();
		auscultation.setDescription("wheezing");
		auscultation = d.dispatch(new AuscultationNewAction(user, two, auscultation));
		assertEquals(auscultation.getId(), d.dispatch(new AuscultationListGetAction(user, two)).getList().get(0).getId());
	}

	/**
	 * Compares exact classes, so a subclass of the expected exception also fails the check. The
	 * AssertionError from fail is an Error, not an Exception, so it passes through the catch and
	 * ends the test.
	 */
	private static void fails(Class<? extends Exception> expected, Action<?> action) throws Exception {
		try {
			WebappRule.dispatcher().dispatch(action);
			fail(action.getClass().getSimpleName() + " should fail");
		} catch (Exception e) {
			assertEquals(expected, e.getClass());
		}
	}

	private static HistoryRecord record(String name) {
		HistoryRecord record = new HistoryRecord();
		record.setName(name);
		return record;
	}

	private static Drug drug(String name, String locale) {
		Drug drug = new Drug();
		drug.setName(name);
		drug.setLocale(locale);
		return drug;
	}

	/**
	 * Maps the entities to their Dispatcher.identity strings in argument order, so two results
	 * match only when the same entities come in the same order.
	 */
	private static List<String> names(Entity... entities) {
		List<String> names = new ArrayList<String>();
		for (Entity entity : entities) {
			names.add(Dispatcher.identity(entity));
		}
		return names;
	}

	/**
	 * Copies the array's list into an Entity array so the varargs overload can be reused.
	 */
	private static List<String> names(Array<? extends Entity> array) {
		return names(array.getList().toArray(new Entity[0]));
	}
}
