/*
 * Handles sending, reading, searching and removing messages, and the notifications they produce.
 * Sending goes through send for both users and robots. send numbers the message from the store,
 * keeps its content among the store's values under CONTENT plus the id, and inserts a copy and a
 * log record for each receiver. A user's message is then also inserted into the sender's sent
 * list. Reading content and searching both work on mine, the union of the user's inbox and sent
 * list for an account. A removal collects every stored copy with the message's id and is refused
 * if any copy has been read.
 */
package com.rennevia.activ8.server;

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
import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.LogRecord;
import com.rennevia.activ8.client.entity.Notification;
import com.rennevia.activ8.client.entity.SimpleMessage;
import com.rennevia.activ8.client.entity.StringResponse;
import com.rennevia.activ8.client.exception.AccessException;
import com.rennevia.activ8.client.exception.IllegalActionException;
import com.rennevia.activ8.client.exception.NotFoundEntityException;
import com.rennevia.activ8.client.exception.ServerException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Messages and notifications. A message stands in its sender's sent list and, a copy each, in each
 * receiver's inbox (receivers name users by id), its content kept aside; a receiver reading it makes
 * that receiver's copy read.
 * What arrives for a user waits as a log record until the user's client fetches it, and unread
 * messages show as notifications.
 */
public final class MessageHandlers {

	/** The key of a message's content among the store's values, before the message id. */
	static final String CONTENT = "message/";

	private MessageHandlers() {
	}

	static void register(Dispatcher dispatcher) {
		dispatcher.register(MessageNewAction.class, (action, d) -> {
			SimpleMessage message = action.getMessage();
			// The sender is set to the caller's id as text, which is the value MessageRemoveAction
			// compares against.
			message.setSender(String.valueOf(action.getUser()));
			send(d, message, action.getContent(), action.getAccount());
			// After send has set its id and date, the original message goes into the sent list,
			// while the receivers hold copies.
			return (SimpleMessage) d.insert(new MessageSentListGetAction(action.getUser(), action.getAccount()), message);
		});
		dispatcher.register(MessageRobotAction.class, (action, d) -> {
			// A robot message keeps whatever sender it already has and passes no account, so each
			// copy goes to the inbox list built with a null account.
			send(d, action.getMessage(), action.getContent(), null);
			return new Empty();
		});
		dispatcher.register(MessageContentGetAction.class, (action, d) -> {
			// find takes the first match, inbox before sent list, and throws
			// NotFoundEntityException when neither holds the id.
			SimpleMessage message = find(mine(d, action.getUser(), action.getAccount()), action.getMessage());
			// Only a receiver's read marks the copy, so a sender opening their own sent message
			// leaves it unread. A user who sent a message to themself finds the inbox copy first,
			// and that copy is marked.
			if (message.getReceivers().contains(String.valueOf(action.getUser()))) {
				message.setRead(true);
			}
			return new StringResponse((String) d.store().values().get(CONTENT + message.getId()));
		});
		dispatcher.register(MessageDeleteAction.class, (action, d) -> {
			// Only the copy in the collection named by the old collection is deleted; other copies
			// and the content remain.
			List<Entity> inbox = d.list(action.getOldCollection());
			inbox.remove(find(inbox, action.getMessage()));
			return new Empty();
		});
		dispatcher.register(MessageRemoveAction.class, (action, d) -> {
			List<Entity> stored = new ArrayList<Entity>();
			// All collections are gathered so that the sent original and every receiver's copy can
			// be found.
			for (List<Entity> collection : d.store().collections().values()) {
				stored.addAll(collection);
			}
			SimpleMessage message = find(stored, action.getMessage());
			// For example, a caller with id 5 may remove only messages whose sender is "5".
			if (!String.valueOf(action.getReceiver()).equals(message.getSender())) {
				throw new AccessException("Only its sender removes a message");
			}
			// stored is a new list, so removeIf narrows it to the messages with this id without
			// changing any collection.
			stored.removeIf(entity -> !(entity instanceof SimpleMessage) || !((SimpleMessage) entity).getId().equals(message.getId()));
			for (Entity copy : stored) {
				// A single read copy stops the removal before anything is deleted, so either every
				// copy goes or none does.
				if (((SimpleMessage) copy).isRead()) {
					throw new IllegalActionException("The message was read");
				}
			}
			for (Entity copy : stored) {
				d.removeEverywhere(copy);
			}
			d.store().values().remove(CONTENT + message.getId());
			return new Empty();
		});
		dispatcher.register(MessageSearchAction.class, (action, d) -> {
			// The query and the text are both lowercased with Locale.ROOT, so matching ignores
			// case and does not depend on the default locale.
			String query = action.getQuery().toLowerCase(Locale.ROOT);
			List<Entity> found = new ArrayList<Entity>();
			for (Entity entity : mine(d, action.getUser(), action.getAccount())) {
				SimpleMessage message = (SimpleMessage) entity;
				// A message found in both the inbox and the sent list is added once, because of
				// the id check against what is already found. A match may come from the subject or
				// from the sender's id text.
				if (found.stream().noneMatch(other -> ((SimpleMessage) other).getId().equals(message.getId())) && (contains(message.getSubject(), query) || contains(message.getSender(), query))) {
					found.add(message);
				}
			}
			return Dispatcher.page(action, Array.class, found);
		});
		dispatcher.register(NotificationsGetAction.class, (action, d) -> {
			// Clearing the list returned by d.list drains the records waiting for this action's
			// user once the reply has been built.
			List<Entity> waiting = d.list(action);
			Array<Entity> sent = new Array<Entity>(waiting);
			waiting.clear();
			return sent;
		});
		dispatcher.register(NotificationListGetAction.class, (action, d) -> {
			List<Notification> unread = new ArrayList<Notification>();
			for (Entity entity : d.list(new MessageListGetAction(action.getUser(), action.getAccount()))) {
				SimpleMessage message = (SimpleMessage) entity;
				// When an id is given, only that message is considered; a null id lists every
				// unread message.
				if (!message.isRead() && (action.getId() == null || action.getId().equals(message.getId()))) {
					Notification notification = new Notification();
					// Ids set by send come from the store counter as numeric text, so parseLong
					// succeeds for them.
					notification.setId(Long.parseLong(message.getId()));
					notification.setMessage(message.getSubject());
					notification.setDate(message.getDate());
					unread.add(notification);
				}
			}
			return new Array<Notification>(unread);
		});
	}

	/** Puts a record of what arrived for a user among the notifications waiting for that user. */
	static void notify(Dispatcher d, long user, String text) throws ServerException {
		LogRecord record = new LogRecord();
		record.setMessage(text);
		record.setDate(new Date());
		// The record goes into the list that the NotificationsGetAction handler drains for the
		// same user.
		d.insert(new NotificationsGetAction(user), record);
	}

	/** Gives the message an id and date, keeps its content and puts a copy of it in each receiver's inbox. */
	private static void send(Dispatcher d, SimpleMessage message, String content, Account account) throws ServerException {
		// Receivers are parsed first, so a receiver that is not a number throws
		// NumberFormatException before any id, content or copy is created.
		List<Long> receivers = new ArrayList<Long>();
		for (String receiver : message.getReceivers()) {
			receivers.add(Long.valueOf(receiver));
		}
		// The id and date are set before copying, so every copy and the sent entry share them.
		message.setId(String.valueOf(d.store().nextId()));
		message.setDate(new Date());
		d.store().values().put(CONTENT + message.getId(), content);
		for (Long receiver : receivers) {
			d.insert(new MessageListGetAction(receiver, account), Dispatcher.copy(message));
			notify(d, receiver, "Message from " + message.getSender() + ": " + message.getSubject());
		}
	}

	/** The user's inbox and sent list of an account. */
	private static List<Entity> mine(Dispatcher d, Long user, Account account) {
		// A new list is built so that adding the sent list does not change the stored inbox.
		List<Entity> mine = new ArrayList<Entity>(d.list(new MessageListGetAction(user, account)));
		mine.addAll(d.list(new MessageSentListGetAction(user, account)));
		return mine;
	}

	/** The stored message with the id of the given one. */
	private static SimpleMessage find(List<Entity> messages, SimpleMessage message) throws NotFoundEntityException {
		for (Entity entity : messages) {
			if (entity instanceof SimpleMessage && ((SimpleMessage) entity).getId().equals(message.getId())) {
				return (SimpleMessage) entity;
			}
		}
		throw new NotFoundEntityException("SimpleMessage#" + message.getId());
	}

	private static boolean contains(String text, String query) {
		// Null text never matches.
		return text != null && text.toLowerCase(Locale.ROOT).contains(query);
	}
}
