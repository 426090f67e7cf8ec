/*
 * Exercises the contact, contact-request, card, document and contact-us actions end to end by
 * dispatching them through the dispatcher from WebappRule and asserting on returned entities, list
 * sizes and thrown exception classes. Each test draws its own ids with fresh(), so counts it
 * expects are not disturbed by data from other tests. The helpers fails and size wrap the two
 * recurring checks: that an action throws exactly a given ServerException class, and how many
 * items a list action yields. Within a test the dispatch order matters, because later assertions
 * depend on the requests made, accepted, rejected or withdrawn before them.
 */
package com.rennevia.activ8.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.rennevia.activ8.client.action.Action;
import com.rennevia.activ8.client.action.CardListGetAction;
import com.rennevia.activ8.client.action.CardNewAction;
import com.rennevia.activ8.client.action.ContactAcceptAction;
import com.rennevia.activ8.client.action.ContactAddAction;
import com.rennevia.activ8.client.action.ContactFileNewAction;
import com.rennevia.activ8.client.action.ContactIncomingRequestListGetAction;
import com.rennevia.activ8.client.action.ContactListGetAction;
import com.rennevia.activ8.client.action.ContactNewAction;
import com.rennevia.activ8.client.action.ContactOutgoingRequestListGetAction;
import com.rennevia.activ8.client.action.ContactRejectAction;
import com.rennevia.activ8.client.action.ContactRequestAction;
import com.rennevia.activ8.client.action.ContactRequestNewAction;
import com.rennevia.activ8.client.action.ContactRequestRemoveAction;
import com.rennevia.activ8.client.action.ContactSearchAction;
import com.rennevia.activ8.client.action.ContactUsAction;
import com.rennevia.activ8.client.action.DocumentListGetAction;
import com.rennevia.activ8.client.action.IncomingContactRequestsGetAction;
import com.rennevia.activ8.client.action.SentRequestsGetAction;
import com.rennevia.activ8.client.action.UserDeleteAction;
import com.rennevia.activ8.client.action.UserNewAction;
import com.rennevia.activ8.client.entity.Card;
import com.rennevia.activ8.client.entity.Contact;
import com.rennevia.activ8.client.entity.ContactContactRequest;
import com.rennevia.activ8.client.entity.Document;
import com.rennevia.activ8.client.entity.IncomingContactRequest;
import com.rennevia.activ8.client.entity.Institution;
import com.rennevia.activ8.client.entity.Patient;
import com.rennevia.activ8.client.entity.SimpleMessage;
import com.rennevia.activ8.client.exception.IllegalActionException;
import com.rennevia.activ8.client.exception.NotFoundEntityException;
import com.rennevia.activ8.client.exception.ServerException;
import com.rennevia.activ8.server.remote.DispatcherRemote;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.Test;

public class ContactTest {

	/**
	 * Draws a random id from 2^40 up to but not including 2^50, so ids from separate calls and
	 * tests are very unlikely to collide.
	 */
	private static long fresh() {
		return ThreadLocalRandom.current().nextLong(1L << 40, 1L << 50);
	}

	/**
	 * Builds a bare Contact with the given id and name; the tests use it for both sides of a
	 * request and as an entry to add.
	 */
	private static Contact contact(long user, String name) {
		Contact contact = new Contact();
		contact.setId(user);
		contact.setName(name);
		return contact;
	}

	/**
	 * Passes only if dispatching throws a ServerException whose class is exactly the given one; a
	 * subclass fails the getClass comparison, and a successful dispatch reaches fail with the
	 * action's simple name. Exceptions that are not ServerException propagate out of the test
	 * unchanged.
	 */
	private static void fails(Class<? extends ServerException> fault, Action<?> action) throws Exception {
		try {
			WebappRule.dispatcher().dispatch(action);
			fail(action.getClass().getSimpleName() + " carried out");
		} catch (ServerException e) {
			assertEquals(fault, e.getClass());
		}
	}

	/**
	 * The result is cast to the entity Array type, so the action must answer with an Array or the
	 * cast throws ClassCastException.
	 */
	private static int size(Action<?> list) throws Exception {
		return ((com.rennevia.activ8.client.entity.Array<?>) WebappRule.dispatcher().dispatch(list)).getList().size();
	}

	@Test
	public void aRequestAcceptedMakesEachUserAContactOfTheOther() throws Exception {
		DispatcherRemote d = WebappRule.dispatcher();
		long[] ids = new long[2];
		String[] usernames = new String[2];
		// Registers two patients with unique usernames; the ids the server hands back, not fresh()
		// values, identify Ann and Bob from here on.
		for (int i = 0; i < 2; i++) {
			Patient user = new Patient();
			user.setUsername(usernames[i] = "u" + fresh());
			user.setFirstName("P" + i);
			ids[i] = d.dispatch(new UserNewAction(user, "secret", true)).getId();
		}
		long ann = ids[0];
		long bob = ids[1];
		d.dispatch(new ContactRequestNewAction(ann, bob, "Add me"));
		// A request to a random id under which no user was registered must be refused as not
		// found.
		fails(NotFoundEntityException.class, new ContactRequestNewAction(ann, fresh(), "to nobody"));
		// Bob's incoming list is read before the accept because the accept below is given the
		// request entity from this list.
		List<ContactContactRequest> incoming = d.dispatch(new ContactIncomingRequestListGetAction(bob)).getList();
		assertEquals(1, size(new ContactOutgoingRequestListGetAction(ann)));
		// This view carries more than the raw request list: the requester's profile, whose first
		// name P0 marks Ann, and the message text.
		List<IncomingContactRequest> shown = d.dispatch(new IncomingContactRequestsGetAction(bob)).getList();
		assertEquals("P0", shown.get(0).getRequester().getFirstName());
		assertEquals("Add me", shown.get(0).getContent());
		assertEquals(bob, d.dispatch(new SentRequestsGetAction(ann)).getList().get(0).getRequested().getId());

		d.dispatch(new ContactAcceptAction(bob, null, incoming.get(0)));
		// Accepting takes the request out of Bob's incoming and Ann's outgoing list alike, so the
		// two sizes must sum to zero.
		assertEquals(0, size(new ContactIncomingRequestListGetAction(bob)) + size(new ContactOutgoingRequestListGetAction(ann)));
		// Bob's new contact points at Ann by user id, username and first name P0; no contact name
		// was ever given, so the entry is filled from Ann's user record.
		Contact annOfBob = d.dispatch(new ContactListGetAction(bob)).getList().get(0);
		assertEquals(List.of(ann, usernames[0], "P0"), List.of(annOfBob.getUser(), annOfBob.getUsername(), annOfBob.getName()));
		assertEquals(Long.valueOf(bob), d.dispatch(new ContactListGetAction(ann)).getList().get(0).getUser());
		assertEquals(1, d.dispatch(new ContactSearchAction(bob, usernames[0])).getList().size());

		// Bob sends a fresh request and is then deleted with his password; Ann's incoming view
		// must end up empty, so the deletion also drops requests Bob had sent.
		d.dispatch(new ContactRequestNewAction(bob, ann, "again"));
		d.dispatch(new UserDeleteAction(bob, "secret"));
		assertEquals(0, d.dispatch(new IncomingContactRequestsGetAction(ann)).getList().size());
	}

	@Test
	public void rejectWithdrawAndConfirmTakeTheRequestOutOfBothLists() throws Exception {
		DispatcherRemote d = WebappRule.dispatcher();
		// No users are registered for these random ids; ContactRequestAction carries both sides as
		// Contact objects with their names instead.
		long ann = fresh();
		long bob = fresh();
		long cid = fresh();
		ContactContactRequest toBob = d.dispatch(new ContactRequestAction(ann, new ContactContactRequest(contact(ann, "Ann"),
				contact(bob, "Bob"), "hi")));
		d.dispatch(new ContactRequestAction(ann, new ContactContactRequest(contact(ann, "Ann"), contact(cid, "Cid"), "hi")));
		// Cid has a request from Ann too, but not this one, so Cid accepting the request addressed
		// to Bob is not found.
		fails(NotFoundEntityException.class, new ContactAcceptAction(cid, null, toBob));
		d.dispatch(new ContactRejectAction(bob, null, toBob));
		assertEquals(0, size(new ContactIncomingRequestListGetAction(bob)));
		// Ann's outgoing list keeps only the request to Cid, so rejecting removed the request from
		// her side as well.
		assertEquals(1, size(new ContactOutgoingRequestListGetAction(ann)));
		fails(NotFoundEntityException.class, new ContactRejectAction(bob, null, toBob));

		// Confirmation works only with Cid, the receiver, first and Ann second; the reverse order
		// finds no pending request. Each side then gets the other as a contact named as in the
		// request, and the request leaves Ann's outgoing list.
		fails(NotFoundEntityException.class, new ContactNewAction(ann, cid));
		d.dispatch(new ContactNewAction(cid, ann));
		assertEquals("Ann", d.dispatch(new ContactListGetAction(cid)).getList().get(0).getName());
		assertEquals("Cid", d.dispatch(new ContactListGetAction(ann)).getList().get(0).getName());
		assertEquals(0, size(new ContactOutgoingRequestListGetAction(ann)));

		// A request with a null message can be withdrawn only by its sender Ann; Bob's attempt is
		// not found, and after Ann's withdrawal both lists are empty.
		d.dispatch(new ContactRequestAction(ann, new ContactContactRequest(contact(ann, "Ann"), contact(bob, "Bob"), null)));
		fails(NotFoundEntityException.class, new ContactRequestRemoveAction(bob, ann));
		d.dispatch(new ContactRequestRemoveAction(ann, bob));
		assertEquals(0, size(new ContactIncomingRequestListGetAction(bob)) + size(new ContactOutgoingRequestListGetAction(ann)));
	}

	@Test
	public void searchFindsOnlyTheUsersOwnContacts() throws Exception {
		DispatcherRemote d = WebappRule.dispatcher();
		long ann = fresh();
		String tag = "Zed" + ann;
		// Two contacts for Ann and one for another random user; only Ann's contact whose name
		// holds the tag may match.
		d.dispatch(new ContactAddAction(ann, null, contact(0, tag + " One")));
		d.dispatch(new ContactAddAction(ann, null, contact(0, "Other")));
		d.dispatch(new ContactAddAction(fresh(), null, contact(0, tag + " Two")));
		// The query is lower-cased while the stored name starts with a capital Z, so a hit shows
		// the search ignores case.
		List<Contact> found = d.dispatch(new ContactSearchAction(ann, tag.toLowerCase())).getList();
		assertEquals(1, found.size());
		assertEquals(tag + " One", found.get(0).getName());
	}

	@Test
	public void cardsDocumentsAndContactUsMail() throws Exception {
		DispatcherRemote d = WebappRule.dispatcher();
		Institution one = new Institution();
		one.setId(fresh());
		Institution two = new Institution();
		two.setId(fresh());
		Card card = new Card();
		card.setName("Front desk");
		// A newly made card receives an id above zero.
		assertTrue(d.dispatch(new CardNewAction(one, card)).getId() > 0);
		d.dispatch(new CardNewAction(one, new Card()));
		d.dispatch(new CardNewAction(two, new Card()));
		// Only the two cards made under institution one are counted, not the one under institution
		// two.
		assertEquals(2, size(new CardListGetAction(one)));

		long ann = fresh();
		Document document = new Document();
		document.setName("scan.pdf");
		d.dispatch(new ContactFileNewAction(ann, null, document));
		// A document stored with ContactFileNewAction comes back first in Ann's document list.
		assertEquals("scan.pdf", d.dispatch(new DocumentListGetAction(ann, null)).getList().get(0).getName());

		// The activ8.mail.dir property is set to a fresh temporary folder before sending, so the
		// single file found there afterwards is the message just sent.
		File folder = Files.createTempDirectory("mail").toFile();
		System.setProperty("activ8.mail.dir", folder.getPath());
		SimpleMessage message = new SimpleMessage();
		message.setSender("ann@localhost");
		message.setSubject("Question");
		// Without a receiver the contact-us action is refused with IllegalActionException.
		fails(IllegalActionException.class, new ContactUsAction(message, "no receiver"));
		message.getReceivers().add("help@localhost");
		d.dispatch(new ContactUsAction(message, "How do I share?"));
		// The mail file must open with From, To and Subject headers each ended by CRLF, and close
		// with a blank line followed by the body, which is the second argument of ContactUsAction.
		String mail = new String(Files.readAllBytes(folder.listFiles()[0].toPath()), StandardCharsets.UTF_8);
		assertTrue(mail, mail.startsWith("From: ann@localhost\r\nTo: help@localhost\r\nSubject: Question\r\n"));
		assertTrue(mail, mail.endsWith("\r\n\r\nHow do I share?"));
	}
}
