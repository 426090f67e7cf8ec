/*
 * Checks user handling against the deployed webapp: registration, confirmation mail, deletion,
 * patients and datasets, contact profiles, usage accounting, visibility and sharing, country names
 * and time zone names. The helpers register clinicians under usernames with a nanosecond suffix,
 * so each run creates new accounts. They also build patients, compare first names as sorted lists,
 * and assert that an action fails with one exact ServerException class. All calls go through the
 * shared dispatcher from WebappRule, except the contact inserts, which go through the in-process
 * Dispatcher.
 */
package com.rennevia.activ8.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.rennevia.activ8.client.action.Action;
import com.rennevia.activ8.client.action.ActionAgeGetAction;
import com.rennevia.activ8.client.action.ClinicianSearchAction;
import com.rennevia.activ8.client.action.ContactListGetAction;
import com.rennevia.activ8.client.action.CountryListGetAction;
import com.rennevia.activ8.client.action.DatasetPatientListGetAction;
import com.rennevia.activ8.client.action.PatientListGetAction;
import com.rennevia.activ8.client.action.PatientListNewAction;
import com.rennevia.activ8.client.action.PatientNewAction;
import com.rennevia.activ8.client.action.PlatformAddAction;
import com.rennevia.activ8.client.action.PlatformListGetAction;
import com.rennevia.activ8.client.action.ProfileGetAction;
import com.rennevia.activ8.client.action.RoomSaveAction;
import com.rennevia.activ8.client.action.UserAddAction;
import com.rennevia.activ8.client.action.UserConfirmAction;
import com.rennevia.activ8.client.action.UserDeleteAction;
import com.rennevia.activ8.client.action.UserListGetAction;
import com.rennevia.activ8.client.action.UserNewAction;
import com.rennevia.activ8.client.action.UserRemoveAction;
import com.rennevia.activ8.client.action.UserSearchAction;
import com.rennevia.activ8.client.action.UserUsageGetAction;
import com.rennevia.activ8.client.action.VisibilityUpdateAction;
import com.rennevia.activ8.client.entity.Account;
import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Clinician;
import com.rennevia.activ8.client.entity.Contact;
import com.rennevia.activ8.client.entity.Country;
import com.rennevia.activ8.client.entity.Dataset;
import com.rennevia.activ8.client.entity.ModelFile;
import com.rennevia.activ8.client.entity.Patient;
import com.rennevia.activ8.client.entity.Researcher;
import com.rennevia.activ8.client.entity.User;
import com.rennevia.activ8.client.exception.AccessException;
import com.rennevia.activ8.client.exception.DuplicateEntityException;
import com.rennevia.activ8.client.exception.NotFoundEntityException;
import com.rennevia.activ8.client.exception.ServerException;
import com.rennevia.activ8.common.entity.Platform;
import com.rennevia.activ8.common.entity.TimeZone;
import com.rennevia.activ8.common.entity.VisibilityLevel;
import com.rennevia.activ8.server.remote.DispatcherRemote;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class UserTest {

	private static DispatcherRemote d() throws Exception {
		return WebappRule.dispatcher();
	}

	private static Clinician register(String name, boolean confirm) throws Exception {
		Clinician user = new Clinician();
		// The nanoTime suffix makes each username new, while the email stays fixed per name. The
		// password is "pw-" plus the name, which the deletion check relies on.
		user.setUsername(name + System.nanoTime());
		user.setEmail(name + "@example.org");
		user.setFirstName(name);
		return (Clinician) d().dispatch(new UserNewAction(user, "pw-" + name, confirm));
	}

	private static Patient patient(String first, String last) {
		Patient patient = new Patient();
		patient.setFirstName(first);
		patient.setLastName(last);
		return patient;
	}

	/**
	 * The fault class is compared exactly, so a subclass of the expected fault fails the check.
	 * The AssertionError from fail is not a ServerException and passes through uncaught.
	 */
	private static void fails(Class<? extends ServerException> fault, Action<?> action) throws Exception {
		try {
			d().dispatch(action);
			fail("expected " + fault.getSimpleName());
		} catch (ServerException e) {
			assertEquals(fault, e.getClass());
		}
	}

	/**
	 * Sorting makes the comparison independent of the order the server returns.
	 */
	private static List<String> names(Array<? extends User> users) {
		List<String> names = new ArrayList<String>();
		for (User user : users.getList()) {
			names.add(user.getFirstName());
		}
		Collections.sort(names);
		return names;
	}

	@Test
	public void clinicianRegistersKeepsPatientsAndIsFound() throws Exception {
		Clinician clinician = register("Ada", false);
		assertTrue(clinician.getId() > 0);
		Patient ann = d().dispatch(new PatientNewAction(clinician.getId(), patient("Ann", "Lee")));
		d().dispatch(new PatientNewAction(clinician.getId(), patient("Bob", "Ray")));
		// The server records the creating clinician on the patient.
		assertEquals(clinician.getId(), (long) ann.getClinician());

		assertEquals(Arrays.asList("Ann", "Bob"), names(d().dispatch(new PatientListGetAction(clinician.getId()))));
		Researcher researcher = new Researcher();
		researcher.setUsername(clinician.getUsername() + "-r");
		d().dispatch(new UserNewAction(researcher, "pw", false));
		// The upper-cased username still finds the clinician, and only the clinician, even though
		// the researcher's username begins with it.
		Array<Clinician> found = d().dispatch(new ClinicianSearchAction(clinician.getId(), clinician.getUsername().toUpperCase()));
		assertEquals(1, found.getList().size());
		assertEquals(clinician.getId(), found.getList().get(0).getId());
		// The user search, unlike the clinician search, also returns the researcher, giving two
		// results.
		assertEquals(2, d().dispatch(new UserSearchAction(clinician.getId(), clinician.getUsername())).getList().size());
		assertEquals("Ada", d().dispatch(new ProfileGetAction(clinician.getId(), new Account())).getFirstName());
	}

	@Test
	public void registrationConfirmationAndDeletionKeepTheirRules() throws Exception {
		Clinician user = register("Eve", true);
		Clinician twin = new Clinician();
		twin.setUsername(user.getUsername());
		// Reusing a taken username throws DuplicateEntityException.
		fails(DuplicateEntityException.class, new UserNewAction(twin, "x", false));

		// Registration logs "user/new". Because Eve was registered with the flag true,
		// "user/confirm" has no entry until the matching confirmation.
		assertNotNull(d().dispatch(new ActionAgeGetAction(user.getId(), "user/new")).getDate());
		fails(NotFoundEntityException.class, new ActionAgeGetAction(user.getId(), "user/confirm"));
		// Confirming with an email that does not match throws NotFoundEntityException.
		fails(NotFoundEntityException.class, new UserConfirmAction(user.getUsername(), "other@example.org"));
		d().dispatch(new UserConfirmAction(user.getUsername(), user.getEmail(), false));
		assertNotNull(d().dispatch(new ActionAgeGetAction(user.getId(), "user/confirm")).getDate());

		File folder = Files.createTempDirectory("mail").toFile();
		// The embedded server runs in this JVM, so it reads this property and writes each mail as
		// a file in the new folder. The property stays set for later tests in the same JVM.
		System.setProperty("activ8.mail.dir", folder.getPath());
		Clinician ned = new Clinician();
		ned.setUsername("Ned" + System.nanoTime());
		ned.setEmail("ned@example.org");
		d().dispatch(new UserNewAction(ned, "pw-Ned", "http://localhost/confirm?ned"));
		d().dispatch(new UserConfirmAction(ned.getUsername(), ned.getEmail()));
		List<String> mails = new ArrayList<String>();
		for (File mail : folder.listFiles()) {
			mails.add(new String(Files.readAllBytes(mail.toPath()), StandardCharsets.UTF_8));
		}
		// The folder is new, so it holds only Ned's two mails: the registration mail, ending with
		// the link given at registration, and the "Registration confirmed" mail.
		assertEquals(2, mails.size());
		assertTrue(mails.toString(), mails.stream().anyMatch(mail -> mail.contains("To: ned@example.org\r\n")
				&& mail.endsWith("\r\n\r\nhttp://localhost/confirm?ned")));
		assertTrue(mails.toString(), mails.stream().anyMatch(mail -> mail.contains("To: ned@example.org\r\nSubject: Registration confirmed\r\n")));
		// Unlike Eve, a user registered with the flag false is expected to have a "user/confirm"
		// entry right away.
		assertNotNull(d().dispatch(new ActionAgeGetAction(register("Ivy", false).getId(), "user/confirm")).getDate());

		// Deletion needs the password: a wrong one throws AccessException, while the right one
		// removes the user from search and from profile reads.
		fails(AccessException.class, new UserDeleteAction(user.getId(), "wrong"));
		d().dispatch(new UserDeleteAction(user.getId(), "pw-Eve"));
		assertEquals(0, d().dispatch(new UserSearchAction(user.getId(), user.getUsername())).getList().size());
		fails(NotFoundEntityException.class, new ProfileGetAction(user.getId(), new Account()));
	}

	@Test
	public void patientsLoadIntoTheirClinicianAndTheDataset() throws Exception {
		Clinician clinician = register("Max", false);
		Dataset dataset = new Dataset();
		dataset.setId(System.nanoTime());
		Patient cy = patient("Cy", "Fox");
		cy.setClinician(clinician.getId());
		// A null last name is allowed and affects the contact name checked below.
		Patient di = patient("Di", null);
		di.setClinician(clinician.getId());
		// Each patient carries its clinician's id, so one call loads them both into the dataset
		// and under the clinician.
		d().dispatch(new PatientListNewAction(dataset, Arrays.asList(cy, di)));

		Array<Patient> patients = d().dispatch(new PatientListGetAction(clinician.getId()));
		assertEquals(Arrays.asList("Cy", "Di"), names(patients));
		List<Contact> contacts = d().dispatch(new DatasetPatientListGetAction(clinician.getId(), dataset)).getList();
		// A contact name joins the first and last names with a space; with a null last name it is
		// just the first name.
		assertEquals("Cy Fox", contacts.get(0).getName());
		assertEquals("Di", contacts.get(1).getName());
		// Index 1 of both lists is expected to be Di, and the contact points at that patient's
		// user id.
		assertEquals(patients.getList().get(1).getId(), (long) contacts.get(1).getUser());
	}

	@Test
	public void profilesOfContactsComeFromTheUsersLists() throws Exception {
		Clinician owner = register("Kim", false);
		Clinician friend = register("Lou", false);
		Account account = new Account();
		account.setId(System.nanoTime());
		// The contacts are inserted straight into the list keyed by the owner's
		// ContactListGetAction for this account, bypassing the remote dispatcher.
		Dispatcher server = Dispatcher.get();
		Contact known = new Contact();
		known.setUser(friend.getId());
		Contact outside = new Contact();
		outside.setName("Mo");
		server.insert(new ContactListGetAction(owner.getId(), account), known);
		server.insert(new ContactListGetAction(owner.getId(), account), outside);

		// The contact's id is read after the insert and is used as the profile key.
		String knownId = String.valueOf(known.getId());
		// A contact tied to a user returns that user's profile, while a contact without a user
		// returns its own name.
		assertEquals("Lou", d().dispatch(new ProfileGetAction(owner.getId(), account, knownId)).getFirstName());
		assertEquals("Mo", d().dispatch(new ProfileGetAction(owner.getId(), account, String.valueOf(outside.getId()))).getFirstName());
		// The contact belongs to the owner's list, so asking for it as the friend throws
		// NotFoundEntityException.
		fails(NotFoundEntityException.class, new ProfileGetAction(friend.getId(), account, knownId));
	}

	@Test
	public void usageDatesVisibilityAndSharingFollowTheStore() throws Exception {
		Clinician user = register("Oz", false);
		int before = d().dispatch(new UserUsageGetAction(user.getId())).getMemory();
		d().dispatch(new PlatformListGetAction(user.getId()));
		d().dispatch(new PlatformListGetAction(user.getId()));
		// Reading the platform list leaves the memory usage unchanged; adding platforms and saving
		// a room both raise it.
		assertEquals(before, d().dispatch(new UserUsageGetAction(user.getId())).getMemory());
		d().dispatch(new PlatformAddAction(user.getId(), Platform.PIM_TOOLS));
		d().dispatch(new PlatformAddAction(user.getId(), Platform.PIM_TOOLS_PRO));
		int platforms = d().dispatch(new UserUsageGetAction(user.getId())).getMemory();
		assertTrue(platforms > before);
		d().dispatch(new RoomSaveAction(user, "lab", new Array<ModelFile>(List.of(new ModelFile()))));
		assertTrue(d().dispatch(new UserUsageGetAction(user.getId())).getMemory() > platforms);
		assertNotNull(d().dispatch(new ActionAgeGetAction(user.getId(), "platform/add")).getDate());
		// A negative id matches no user, so usage lookup throws NotFoundEntityException.
		fails(NotFoundEntityException.class, new UserUsageGetAction(-user.getId()));

		Dataset dataset = new Dataset();
		dataset.setId(System.nanoTime());
		Clinician guest = register("Pia", false);
		d().dispatch(new UserAddAction(user.getId(), dataset, guest));
		d().dispatch(new VisibilityUpdateAction(user.getId(), guest, VisibilityLevel.PRIVATE));
		Array<User> shared = d().dispatch(new UserListGetAction(user.getId(), dataset));
		// The level set for the guest shows both in the dataset's user list and in search results.
		assertEquals(VisibilityLevel.PRIVATE, shared.getList().get(0).getPrivacyLevel());
		assertEquals(VisibilityLevel.PRIVATE,
				d().dispatch(new UserSearchAction(user.getId(), guest.getUsername())).getList().get(0).getPrivacyLevel());
		// Updating visibility for the dataset, rather than for a user, throws
		// NotFoundEntityException here.
		fails(NotFoundEntityException.class, new VisibilityUpdateAction(user.getId(), dataset, VisibilityLevel.PUBLIC_VIEW));

		d().dispatch(new UserRemoveAction(user.getId(), dataset, guest));
		assertEquals(0, d().dispatch(new UserListGetAction(user.getId(), dataset)).getList().size());
		// Removing the guest a second time throws NotFoundEntityException.
		fails(NotFoundEntityException.class, new UserRemoveAction(user.getId(), dataset, guest));
	}

	@Test
	public void countriesAreNamedInTheRequestedLocale() throws Exception {
		// The country list follows the enum order, so an enum constant's ordinal indexes it. Each
		// id is the constant's name, and the locale is given as a language with an optional region
		// such as en_GB.
		List<Country> spanish = d().dispatch(new CountryListGetAction("es")).getList();
		assertEquals(com.rennevia.activ8.common.entity.Country.values().length, spanish.size());
		Country germany = spanish.get(com.rennevia.activ8.common.entity.Country.DEU.ordinal());
		assertEquals("DEU", germany.getId());
		assertEquals("Alemania", germany.getName());
		List<Country> english = d().dispatch(new CountryListGetAction("en_GB")).getList();
		assertEquals("Germany", english.get(com.rennevia.activ8.common.entity.Country.DEU.ordinal()).getName());
	}

	@Test
	public void eachTimeZoneIsNamedByItsZoneId() {
		for (TimeZone zone : TimeZone.values()) {
			// java.util.TimeZone falls back to GMT for IDs it does not know. So this check fails
			// for any name other than GMT that the JDK lacks.
			assertEquals(zone.getName(), java.util.TimeZone.getTimeZone(zone.getName()).getID());
		}
	}
}
