/*
 * Registers the user actions on a dispatcher. Registered users live in the USERS collection.
 * Beside them, the store's values keep each user's password under PASSWORD plus the id, and the
 * moment each action was carried out under DATE plus the user and the action's name; tie() writes
 * these dates and ActionAgeGetAction reads them. remember() is the hook that stamps any action
 * dispatched by a user with a Long id. Other handlers rely on the dispatcher's keyed lists, on
 * reflection to change visibility, and on Java serialization to measure a user's usage.
 */
package com.rennevia.activ8.server;

import com.rennevia.activ8.client.action.Action;
import com.rennevia.activ8.client.action.ActionAgeGetAction;
import com.rennevia.activ8.client.action.ContactListGetAction;
import com.rennevia.activ8.client.action.ContactRequestNewAction;
import com.rennevia.activ8.client.action.CountryListGetAction;
import com.rennevia.activ8.client.action.DatasetPatientListGetAction;
import com.rennevia.activ8.client.action.Handler;
import com.rennevia.activ8.client.action.PatientListGetAction;
import com.rennevia.activ8.client.action.PatientListNewAction;
import com.rennevia.activ8.client.action.PatientNewAction;
import com.rennevia.activ8.client.action.PlatformAddAction;
import com.rennevia.activ8.client.action.PlatformListGetAction;
import com.rennevia.activ8.client.action.ProfileGetAction;
import com.rennevia.activ8.client.action.UserAddRequestAction;
import com.rennevia.activ8.client.action.UserConfirmAction;
import com.rennevia.activ8.client.action.UserDeleteAction;
import com.rennevia.activ8.client.action.UserListGetAction;
import com.rennevia.activ8.client.action.UserNewAction;
import com.rennevia.activ8.client.action.UserRemoveAction;
import com.rennevia.activ8.client.action.UserUsageGetAction;
import com.rennevia.activ8.client.action.VisibilityUpdateAction;
import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Contact;
import com.rennevia.activ8.client.entity.Country;
import com.rennevia.activ8.client.entity.Dataset;
import com.rennevia.activ8.client.entity.DateEntity;
import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.File;
import com.rennevia.activ8.client.entity.Patient;
import com.rennevia.activ8.client.entity.Profile;
import com.rennevia.activ8.client.entity.User;
import com.rennevia.activ8.client.entity.UserUsage;
import com.rennevia.activ8.client.exception.AccessException;
import com.rennevia.activ8.client.exception.DuplicateEntityException;
import com.rennevia.activ8.client.exception.IllegalActionException;
import com.rennevia.activ8.client.exception.NotFoundEntityException;
import com.rennevia.activ8.common.entity.VisibilityLevel;
import com.rennevia.activ8.stubs.OutgoingMail;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * Users (registration with a password, confirmation, each with its mail where asked for, deletion
 * with the user's contact requests, usage, the date of each action),
 * profiles, group profiles, a clinician's patients, platforms, countries, visibility and the
 * deprecated sharing and request actions.
 */
public final class UserHandlers {

	/** The collection of registered users. */
	static final String USERS = "users";
	/** Value keys: a registered user's password, and the date of an action for a user. */
	static final String PASSWORD = "password:";
	/**
	 * A date key looks like "date:12:user/new", built from the user's id and the action's name.
	 */
	static final String DATE = "date:";
	/** The sender of the mails to a registering user. */
	private static final String SENDER = "activ8";

	private UserHandlers() {
	}

	static void register(Dispatcher dispatcher) {
		dispatcher.register(UserNewAction.class, (action, d) -> {
			User user = action.getEntity();
			if (user == null) {
				throw new IllegalActionException("No user to register");
			}
			// Usernames must be unique, but a null username skips the check, so several users
			// without one can register.
			for (Entity known : d.store().collection(USERS)) {
				if (user.getUsername() != null && user.getUsername().equals(((User) known).getUsername())) {
					throw new DuplicateEntityException();
				}
			}
			// The id is given first, because the password key and the action dates below are built
			// from it.
			user.setId(d.store().nextId());
			// A confirmation mail is sent only when a url is given, and that url is the whole body
			// of the mail.
			if (action.getUrl() != null) {
				OutgoingMail.send(SENDER, List.of(user.getEmail()), "Confirm your registration", action.getUrl());
			}
			d.store().collection(USERS).add(user);
			// The password is stored exactly as given and compared with Objects.equals on
			// deletion.
			d.store().values().put(PASSWORD + user.getId(), action.getPassword());
			tie(d, user.getId(), "user/new");
			// When the action doesn't ask for confirmation, the confirmation date is tied at once,
			// beside the registration date.
			if (!action.isConfirm()) {
				tie(d, user.getId(), "user/confirm");
			}
			return user;
		});
		dispatcher.register(UserConfirmAction.class, (action, d) -> {
			for (Entity known : d.store().collection(USERS)) {
				User user = (User) known;
				// Both the username and the email must match; with Objects.equals, a null matches
				// only a null.
				if (Objects.equals(user.getUsername(), action.getUsername()) && Objects.equals(user.getEmail(), action.getEmail())) {
					tie(d, user.getId(), "user/confirm");
					if (action.isNotify()) {
						OutgoingMail.send(SENDER, List.of(user.getEmail()), "Registration confirmed",
								"Your registration as " + user.getUsername() + " is confirmed.");
					}
					return new Empty();
				}
			}
			throw new NotFoundEntityException(action.getUsername() + " " + action.getEmail());
		});
		dispatcher.register(UserDeleteAction.class, (action, d) -> {
			User user = d.stored(User.class, action.getUser());
			// A stored null password matches a null one given.
			if (!Objects.equals(d.store().values().get(PASSWORD + user.getId()), action.getPassword())) {
				throw new AccessException("Wrong password");
			}
			// The user is removed from every collection, then their contact requests are dropped,
			// then their password.
			d.removeEverywhere(user);
			ContactHandlers.forget(d, user.getId());
			d.store().values().remove(PASSWORD + user.getId());
			return new Empty();
		});
		dispatcher.register(UserUsageGetAction.class, (action, d) -> {
			User user = d.stored(User.class, action.getUser());
			// For user 12 the pattern matches keys such as "x;user=12" and "x;userID=12;y", but
			// not "x;user=123", because what follows the id must be ";" or the end of the key.
			String field = ".*;user(ID)?=" + user.getId() + "(;.*)?";
			// Usage starts with the serialized size of the user entity itself.
			int memory = size(user);
			for (Map.Entry<String, ArrayList<Entity>> collection : d.store().collections().entrySet()) {
				// Empty collections are skipped, so they add none of the bytes that serializing an
				// empty list would cost.
				if (!collection.getValue().isEmpty() && collection.getKey().matches(field)) {
					memory += size(collection.getValue());
					for (Entity entity : collection.getValue()) {
						// A stored file also counts the bytes of its content, which are kept by
						// the file's id.
						byte[] content = entity instanceof File ? d.store().contents().get(((File) entity).getId()) : null;
						memory += content == null ? 0 : content.length;
					}
				}
			}
			UserUsage usage = new UserUsage();
			usage.setMemory(memory);
			return usage;
		});
		dispatcher.register(ActionAgeGetAction.class, (action, d) -> {
			Date date = (Date) d.store().values().get(DATE + action.getUser() + ":" + action.getAction());
			if (date == null) {
				throw new NotFoundEntityException(action.getAction());
			}
			return new DateEntity(date);
		});
		dispatcher.register(ProfileGetAction.class, (action, d) -> {
			// Without an id, the profile is the acting user's own.
			if (action.getId() == null) {
				return profile(d.stored(User.class, action.getUser()));
			}
			for (Entity entity : d.list(new ContactListGetAction(action.getUser(), action.getAccount()))) {
				Contact contact = (Contact) entity;
				// The requested id is matched against the contact's id written as text.
				if (action.getId().equals(String.valueOf(contact.getId()))) {
					// A contact that is a registered user gets that user's profile; any other
					// contact gets a profile built from its own fields.
					if (contact.getUser() != null) {
						return profile(d.stored(User.class, contact.getUser()));
					}
					Profile profile = new Profile();
					profile.setId(contact.getId());
					profile.setUsername(contact.getUsername());
					profile.setFirstName(contact.getName());
					profile.setEmail(contact.getEmail());
					return profile;
				}
			}
			throw new NotFoundEntityException("Contact#" + action.getId());
		});
		dispatcher.register(PatientNewAction.class, (action, d) -> {
			Patient patient = action.getPatient();
			if (patient == null) {
				throw new IllegalActionException("No patient");
			}
			// The clinician is always the acting user, whatever the patient carried.
			patient.setClinician(action.getUser());
			return d.insert(new PatientListGetAction(action.getUser()), patient);
		});
		dispatcher.register(PatientListNewAction.class, (action, d) -> {
			for (Patient patient : action.getPatients()) {
				// Each patient goes into the list of its own clinician, not the acting user's.
				d.insert(new PatientListGetAction(patient.getClinician()), patient);
				// A dataset provider also gets a contact for each patient in its patient list.
				if (action.getProvider() instanceof Dataset) {
					d.insert(new DatasetPatientListGetAction(patient.getClinician(), (Dataset) action.getProvider()),
							ContactHandlers.contact(patient));
				}
			}
			return new Empty();
		});
		dispatcher.register(PlatformAddAction.class, (action, d) -> {
			d.insert(new PlatformListGetAction(action.getUser()), action.getPlatform());
			return new Empty();
		});
		dispatcher.register(CountryListGetAction.class, (action, d) -> {
			// A tag such as "fr_FR" becomes "fr-FR", the form forLanguageTag reads.
			Locale locale = Locale.forLanguageTag(String.valueOf(action.getLocale()).replace('_', '-'));
			Map<String, String> alpha2 = new HashMap<String, String>();
			// The map leads from ISO alpha-3 to alpha-2 codes, for example "FRA" to "FR", since
			// the constants are looked up by name as alpha-3 codes.
			for (String code : Locale.getISOCountries()) {
				alpha2.put(new Locale("", code).getISO3Country(), code);
			}
			List<Country> countries = new ArrayList<Country>();
			for (com.rennevia.activ8.common.entity.Country constant : com.rennevia.activ8.common.entity.Country.values()) {
				Country country = new Country();
				country.setId(constant.name());
				// The country's name is shown in the requested locale.
				country.setName(new Locale("", alpha2.get(constant.name())).getDisplayCountry(locale));
				countries.add(country);
			}
			return new Array<Country>(countries);
		});
		dispatcher.register(VisibilityUpdateAction.class, (action, d) -> {
			int count = 0;
			// Every collection is searched, so an entity found in several lists is updated and
			// counted once in each.
			for (List<Entity> collection : d.store().collections().values()) {
				for (Entity entity : collection) {
					if (action.getShareable() != null && Dispatcher.same(entity, action.getShareable())) {
						setVisibility(entity, action.getVisibility());
						count++;
					}
				}
			}
			// No match at all, or no shareable given, ends in not-found.
			if (count == 0) {
				throw new NotFoundEntityException(action.getShareable() == null ? "Nothing to update" : Dispatcher.identity(action.getShareable()));
			}
			return new Empty();
		});
		dispatcher.register(UserRemoveAction.class, (action, d) -> {
			d.remove(new UserListGetAction(action.getUser(), action.getProvider()), action.getRemove());
			return new Empty();
		});
		// The request is passed on as a new contact request and handled like one.
		dispatcher.register(UserAddRequestAction.class, (action, d) ->
				d.dispatch(new ContactRequestNewAction(action.getUser(), action.getRequested(), action.getMessage())));
	}

	/** Ties now to a carried out action for its user, under the action's handler name or else its class name. */
	static void remember(Dispatcher d, Action<?> action) {
		// Only actions whose user is a Long id are recorded.
		if (action.getUser() instanceof Long) {
			Handler handler = action.getClass().getAnnotation(Handler.class);
			// The date is keyed by the Handler annotation's value, or else by the class's simple
			// name.
			tie(d, (Long) action.getUser(), handler != null ? handler.value() : action.getClass().getSimpleName());
		}
	}

	private static void tie(Dispatcher d, long user, String action) {
		d.store().values().put(DATE + user + ":" + action, new Date());
	}

	private static Profile profile(User user) {
		Profile profile = new Profile();
		profile.setId(user.getId());
		profile.setUsername(user.getUsername());
		profile.setFirstName(user.getFirstName());
		profile.setLastName(user.getLastName());
		profile.setEmail(user.getEmail());
		return profile;
	}

	/** Sets an item's visibility through its one setter of a VisibilityLevel. */
	private static void setVisibility(Entity item, VisibilityLevel level) {
		// getMethods returns methods in no set order, so when a class has several such setters,
		// any one of them may be called.
		for (Method setter : item.getClass().getMethods()) {
			if (setter.getName().startsWith("set") && setter.getParameterCount() == 1
					&& setter.getParameterTypes()[0] == VisibilityLevel.class) {
				try {
					setter.invoke(item, level);
					return;
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		throw new IllegalStateException(item.getClass().getSimpleName() + " has no visibility");
	}

	/** Bytes that the serialized value takes. */
	private static int size(Serializable value) {
		// The count includes the stream header that ObjectOutputStream writes, not only the value.
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(value);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return bytes.size();
	}
}
