/*
 * Drives the messaging actions through the dispatcher from WebappRule with three users whose ids
 * are drawn afresh for each test instance. Messages are sent, listed in inboxes and sent lists,
 * paged, searched, read, deleted, removed and announced as notifications. The message helper
 * stores receiver ids as decimal strings, and inbox reads one page of a user's messages. fails
 * checks that an action raises exactly the given ServerException subclass. Reading content is what
 * marks a message read, and several later expectations depend on that order of calls.
 */
package com.rennevia.activ8.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.rennevia.activ8.client.action.Action;
import com.rennevia.activ8.client.action.ContactRequestAction;
import com.rennevia.activ8.client.action.MessageContentGetAction;
import com.rennevia.activ8.client.action.MessageDeleteAction;
import com.rennevia.activ8.client.action.MessageListGetAction;
import com.rennevia.activ8.client.action.MessageNewAction;
import com.rennevia.activ8.client.action.MessageRemoveAction;
import com.rennevia.activ8.client.action.MessageRobotAction;
import com.rennevia.activ8.client.action.MessageSearchAction;
import com.rennevia.activ8.client.action.MessageSentListGetAction;
import com.rennevia.activ8.client.action.NotificationListGetAction;
import com.rennevia.activ8.client.action.NotificationsGetAction;
import com.rennevia.activ8.client.entity.Account;
import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Contact;
import com.rennevia.activ8.client.entity.ContactContactRequest;
import com.rennevia.activ8.client.entity.LogRecord;
import com.rennevia.activ8.client.entity.Notification;
import com.rennevia.activ8.client.entity.SimpleMessage;
import com.rennevia.activ8.client.exception.AccessException;
import com.rennevia.activ8.client.exception.IllegalActionException;
import com.rennevia.activ8.client.exception.NotFoundEntityException;
import com.rennevia.activ8.client.exception.ServerException;
import com.rennevia.activ8.server.remote.DispatcherRemote;

import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.Test;

public class MessageTest {

	/**
	 * Ids lie from 2^40 up to 2^50. JUnit makes a new instance for each test method, so each test
	 * almost surely starts with empty inboxes.
	 */
	private final long ann = fresh();
	private final long bob = fresh();
	private final long cid = fresh();

	private static long fresh() {
		return ThreadLocalRandom.current().nextLong(1L << 40, 1L << 50);
	}

	/**
	 * Receivers are added as decimal strings of user ids; a receiver given by name, as in the last
	 * test, is refused.
	 */
	private static SimpleMessage message(String subject, long... receivers) {
		SimpleMessage message = new SimpleMessage();
		message.setSubject(subject);
		for (long receiver : receivers) {
			message.getReceivers().add(String.valueOf(receiver));
		}
		return message;
	}

	/**
	 * Only ServerException is caught, so the AssertionError from fail and any other exception
	 * still fail the test; the class must match exactly.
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
	 * first is the offset into the inbox, and a page holds up to 20 messages, as the paging test
	 * shows; account is null or the Account whose inbox is read.
	 */
	private static List<SimpleMessage> inbox(long user, Account account, int first) throws Exception {
		return WebappRule.dispatcher().dispatch(new MessageListGetAction(user, account, first)).getList();
	}

	/**
	 * A single send reaches the sender's sent list and each receiver's inbox, and only the
	 * receiver who reads it sees it turn read.
	 */
	@Test
	public void aMessageStandsInTheSentListAndEachInboxAndIsAnnounced() throws Exception {
		DispatcherRemote d = WebappRule.dispatcher();
		SimpleMessage sent = d.dispatch(new MessageNewAction(ann, message("Lunch", bob, cid), "At noon?"));
		assertEquals(String.valueOf(ann), sent.getSender());
		assertEquals(sent.getId(), d.dispatch(new MessageSentListGetAction(ann, null)).getList().get(0).getId());
		assertEquals(sent.getId(), inbox(cid, null, 0).get(0).getId());
		// Fetching the content marks bob's copy read, which the next two lines check against cid's
		// unread copy.
		assertEquals("At noon?", d.dispatch(new MessageContentGetAction(bob, null, inbox(bob, null, 0).get(0))).getValue());
		assertTrue(inbox(bob, null, 0).get(0).isRead());
		assertFalse(inbox(cid, null, 0).get(0).isRead());

		Contact from = new Contact();
		from.setId(cid);
		Contact to = new Contact();
		to.setId(bob);
		// The contact request from cid to bob adds a second pending notification after the message
		// one.
		d.dispatch(new ContactRequestAction(cid, new ContactContactRequest(from, to, "hi")));
		List<LogRecord> waiting = d.dispatch(new NotificationsGetAction(bob)).getList();
		// Notifications are expected in the order they arose, with the sender id and subject in
		// the text.
		assertEquals("Message from " + ann + ": Lunch", waiting.get(0).getMessage());
		assertEquals("Contact request from " + cid, waiting.get(1).getMessage());
		// Fetching notifications empties bob's queue, so a second call returns none.
		assertTrue(d.dispatch(new NotificationsGetAction(bob)).getList().isEmpty());
	}

	@Test
	public void inboxPagesSearchAndDeleteKeepToTheUser() throws Exception {
		DispatcherRemote d = WebappRule.dispatcher();
		// 21 messages to bob span two pages of 20; number 3 carries the subject searched below.
		for (int i = 0; i < 21; i++) {
			d.dispatch(new MessageNewAction(ann, message(i == 3 ? "Budget " + ann : "Note " + i, bob), "text"));
		}
		// The same subject in cid's own inbox shows that search stays within bob's messages.
		d.dispatch(new MessageNewAction(cid, message("Budget " + ann, cid), "not Bob's"));
		assertEquals(20, inbox(bob, null, 0).size());
		// Offset 20 yields the 21st message, Note 20, so the inbox lists oldest first.
		assertEquals("Note 20", inbox(bob, null, 20).get(0).getSubject());
		// The upper-case query still matches, so the search ignores case; there is one hit, not
		// two, because cid's message is not bob's.
		Array<SimpleMessage> found = d.dispatch(new MessageSearchAction(bob, null, "BUDGET " + ann, 0));
		assertEquals(1, found.getList().size());

		SimpleMessage first = inbox(bob, null, 0).get(0);
		d.dispatch(new MessageDeleteAction(bob, first));
		// With Note 0 deleted, Note 1 heads the inbox.
		assertEquals("Note 1", inbox(bob, null, 0).get(0).getSubject());
		// Deleting from bob's inbox leaves ann's sent list whole: 20 on the first page plus 1 at
		// offset 20.
		assertEquals(21, d.dispatch(new MessageSentListGetAction(ann, null, 0)).getList().size()
				+ d.dispatch(new MessageSentListGetAction(ann, null, 20)).getList().size());
		fails(NotFoundEntityException.class, new MessageDeleteAction(bob, first));
		// cid never received this message, so it is not found for cid either.
		fails(NotFoundEntityException.class, new MessageContentGetAction(cid, null, first));
	}

	/**
	 * A receiver may not remove a message, and the sender may not remove it once a receiver has
	 * read it. While it is unread, the sender's removal takes it out of every inbox and out of the
	 * sent list.
	 */
	@Test
	public void onlyItsSenderRemovesAnUnreadMessage() throws Exception {
		DispatcherRemote d = WebappRule.dispatcher();
		SimpleMessage unread = d.dispatch(new MessageNewAction(ann, message("Oops", bob, cid), "wrong"));
		SimpleMessage read = d.dispatch(new MessageNewAction(ann, message("Fine", bob), "right"));
		d.dispatch(new MessageContentGetAction(bob, null, read));
		fails(AccessException.class, new MessageRemoveAction(bob, unread));
		fails(IllegalActionException.class, new MessageRemoveAction(ann, read));
		d.dispatch(new MessageRemoveAction(ann, unread));
		// bob keeps only the read message, and cid had only the removed one.
		assertEquals(1, inbox(bob, null, 0).size());
		assertTrue(inbox(cid, null, 0).isEmpty());
		assertEquals(1, d.dispatch(new MessageSentListGetAction(ann, null)).getList().size());
		fails(NotFoundEntityException.class, new MessageRemoveAction(ann, unread));
	}

	@Test
	public void robotMessagesAndUnreadOnesOfAnAccountAreNotifications() throws Exception {
		DispatcherRemote d = WebappRule.dispatcher();
		Account account = new Account();
		account.setId(fresh());
		SimpleMessage robot = message("Welcome", bob);
		// The robot message is expected to show in bob's inbox under this sender.
		robot.setSender("robot");
		d.dispatch(new MessageRobotAction(robot, "Hello from the server"));
		// Sent under the account, so it heads bob's inbox for that account.
		SimpleMessage mail = d.dispatch(new MessageNewAction(ann, account, message("Report", bob), "attached"));
		assertEquals("robot", inbox(bob, null, 0).get(0).getSender());
		assertEquals("Report", inbox(bob, account, 0).get(0).getSubject());

		d.dispatch(new MessageRobotAction(message("Second", bob), "x"));
		d.dispatch(new MessageNewAction(ann, account, message("Minutes", bob), "y"));
		// Two entries are expected for bob's account once the second robot message and Minutes are
		// in.
		List<Notification> unread = d.dispatch(new NotificationListGetAction(bob, account)).getList();
		assertEquals(2, unread.size());
		// Passing Report's id as a third argument narrows the result to one entry.
		assertEquals(1, d.dispatch(new NotificationListGetAction(bob, account, mail.getId())).getList().size());
		// Reading Report leaves Minutes at the head of the list.
		d.dispatch(new MessageContentGetAction(bob, account, mail));
		assertEquals("Minutes", d.dispatch(new NotificationListGetAction(bob, account)).getList().get(0).getMessage());
		SimpleMessage named = message("By name");
		named.getReceivers().add("bob");
		// A receiver that is not a user id is refused, and the refused send adds no notification,
		// as the count of 1 below checks.
		fails(IllegalActionException.class, new MessageNewAction(ann, named, "x"));
		assertEquals(1, d.dispatch(new NotificationListGetAction(bob, account)).getList().size());
	}
}
