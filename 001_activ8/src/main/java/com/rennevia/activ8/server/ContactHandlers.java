package com.rennevia.activ8.server;

import com.rennevia.activ8.client.action.Action;
import com.rennevia.activ8.client.action.CardListGetAction;
import com.rennevia.activ8.client.action.CardNewAction;
import com.rennevia.activ8.client.action.ContactAcceptAction;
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
import com.rennevia.activ8.client.entity.Account;
import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Contact;
import com.rennevia.activ8.client.entity.ContactContactRequest;
import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.IncomingContactRequest;
import com.rennevia.activ8.client.entity.SimpleMessage;
import com.rennevia.activ8.client.entity.User;
import com.rennevia.activ8.client.exception.NotFoundEntityException;
import com.rennevia.activ8.client.exception.ServerException;
import com.rennevia.activ8.stubs.OutgoingMail;

import java.util.ArrayList;
import java.util.List;

/**
 * Contacts, contact requests and cards. A request stands in the requester's outgoing list and the
 * requested user's incoming list (a Contact of a request names its user by its id) until it is
 * accepted, rejected or withdrawn; accepting makes each user a contact of the other. A contact-us
 * message goes out by mail.
 */
public final class ContactHandlers {

	private ContactHandlers() {
	}

	static void register(Dispatcher dispatcher) {
		dispatcher.register(ContactRequestAction.class, (action, d) -> request(d, action.getContactRequest()));
		dispatcher.register(ContactRequestNewAction.class, (action, d) -> {
			request(d, new ContactContactRequest(contact(d, action.getRequester()), contact(d, action.getRequested()),
					action.getMessage()));
			return new Empty();
		});
		dispatcher.register(ContactAcceptAction.class, (action, d) -> accept(d, action.getUser(), action.getAccount(),
				d.remove(action.getOldCollection(), action.getContactRequest())));
		dispatcher.register(ContactNewAction.class, (action, d) -> accept(d, action.getRequester(), null, pending(
				d.list(new ContactIncomingRequestListGetAction(action.getRequester())), action.getRequested(), action.getRequester())));
		dispatcher.register(ContactRejectAction.class, (action, d) -> {
			d.removeEverywhere(d.remove(action.getOldCollection(), action.getContact()));
			return new Empty();
		});
		dispatcher.register(ContactRequestRemoveAction.class, (action, d) -> {
			d.removeEverywhere(pending(d.list(new ContactOutgoingRequestListGetAction(action.getRequester())),
					action.getRequester(), action.getRequested()));
			return new Empty();
		});
		dispatcher.register(IncomingContactRequestsGetAction.class,
				(action, d) -> shown(d, new ContactIncomingRequestListGetAction(action.getUser())));
		dispatcher.register(SentRequestsGetAction.class,
				(action, d) -> shown(d, new ContactOutgoingRequestListGetAction(action.getUser())));
		dispatcher.register(ContactSearchAction.class,
				(action, d) -> d.search(action, Contact.class, d.list(new ContactListGetAction(action.getUser()))));
		dispatcher.register(ContactFileNewAction.class, (action, d) -> {
			d.insert(new DocumentListGetAction(action.getUser(), action.getAccount()), action.getDocument());
			return new Empty();
		});
		dispatcher.register(CardNewAction.class,
				(action, d) -> d.insert(new CardListGetAction(action.getProvider()), action.getContact()));
		dispatcher.register(ContactUsAction.class, (action, d) -> {
			SimpleMessage message = action.getMessage();
			OutgoingMail.send(message.getSender(), message.getReceivers(), message.getSubject(), action.getContent());
			return new Empty();
		});
	}

	/** A Contact that stands for a stored user in a request, else not found. */
	private static Contact contact(Dispatcher d, Long user) throws NotFoundEntityException {
		Contact contact = contact(d.stored(User.class, user));
		contact.setId(user);
		return contact;
	}

	/** A new contact of a user, with the user's username, name and email. */
	static Contact contact(User user) {
		Contact contact = new Contact();
		contact.setUser(user.getId());
		contact.setUsername(user.getUsername());
		contact.setName(((user.getFirstName() == null ? "" : user.getFirstName()) + " "
				+ (user.getLastName() == null ? "" : user.getLastName())).trim());
		contact.setEmail(user.getEmail());
		return contact;
	}

	/** Takes out every request from or to a user. */
	static void forget(Dispatcher d, long user) {
		for (List<Entity> collection : d.store().collections().values()) {
			collection.removeIf(entity -> entity instanceof ContactContactRequest
					&& (((ContactContactRequest) entity).getRequester().getId() == user
					|| ((ContactContactRequest) entity).getRequested().getId() == user));
		}
	}

	/** Puts a request in the requester's outgoing and the requested user's incoming list. */
	private static ContactContactRequest request(Dispatcher d, ContactContactRequest request) throws ServerException {
		long requester = request.getRequester().getId();
		long requested = request.getRequested().getId();
		d.insert(new ContactOutgoingRequestListGetAction(requester), request);
		d.insert(new ContactIncomingRequestListGetAction(requested), request);
		MessageHandlers.notify(d, requested, "Contact request from " + requester);
		return request;
	}

	/** The request from one user to another in a request list. */
	private static Entity pending(List<Entity> requests, long requester, long requested) throws NotFoundEntityException {
		for (Entity entity : requests) {
			ContactContactRequest request = (ContactContactRequest) entity;
			if (request.getRequester().getId() == requester && request.getRequested().getId() == requested) {
				return request;
			}
		}
		throw new NotFoundEntityException("No contact request from " + requester + " to " + requested);
	}

	/** Takes the request out of both lists and makes each user a contact of the other. */
	private static Entity accept(Dispatcher d, Long user, Account account, Entity found) throws ServerException {
		ContactContactRequest request = (ContactContactRequest) found;
		d.removeEverywhere(request);
		d.insert(new ContactListGetAction(user, account), copy(request.getRequester()));
		d.insert(new ContactListGetAction(request.getRequester().getId()), copy(request.getRequested()));
		return new Empty();
	}

	/** A new contact of the user a request's Contact stands for. */
	private static Contact copy(Contact of) {
		Contact contact = new Contact();
		contact.setUser(of.getId());
		contact.setUsername(of.getUsername());
		contact.setName(of.getName());
		contact.setEmail(of.getEmail());
		return contact;
	}

	/** The requests of a list as messages between their stored users. */
	private static Entity shown(Dispatcher d, Action<?> list) throws ServerException {
		List<IncomingContactRequest> shown = new ArrayList<IncomingContactRequest>();
		for (Entity entity : d.list(list)) {
			ContactContactRequest request = (ContactContactRequest) entity;
			IncomingContactRequest message = new IncomingContactRequest();
			message.setRequester(d.stored(User.class, request.getRequester().getId()));
			message.setRequested(d.stored(User.class, request.getRequested().getId()));
			message.setMessage(request.getMessage());
			shown.add(message);
		}
		return new Array<IncomingContactRequest>(shown);
	}
}
