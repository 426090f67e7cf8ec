/*
 * Registers handlers that keep documents with their bytes. An upload or clone gives the document a
 * new id from the store, adds it to the collection keyed by a DocumentListGetAction of user and
 * account, and puts its bytes in the store's contents under that id. Reads find a document by id
 * only within that user-and-account collection, then take its bytes by the same id. Widget actions
 * add to per-widget collections, a print request starts a payment, and a CloneAction answers a
 * serialized copy.
 */
package com.rennevia.activ8.server;

import com.rennevia.activ8.client.action.CloneAction;
import com.rennevia.activ8.client.action.DocumentBinaryContentGetAction;
import com.rennevia.activ8.client.action.DocumentCloneAction;
import com.rennevia.activ8.client.action.DocumentListGetAction;
import com.rennevia.activ8.client.action.DocumentSearchAction;
import com.rennevia.activ8.client.action.DocumentTextContentGetAction;
import com.rennevia.activ8.client.action.DocumentUploadAction;
import com.rennevia.activ8.client.action.WidgetDocumentListGetAction;
import com.rennevia.activ8.client.action.WidgetDocumentNewAction;
import com.rennevia.activ8.client.action.WidgetFileListGetAction;
import com.rennevia.activ8.client.action.WidgetFileNewAction;
import com.rennevia.activ8.client.action.WidgetLinkListGetAction;
import com.rennevia.activ8.client.action.WidgetLinkNewAction;
import com.rennevia.activ8.client.action.WidgetPrintRequestAction;
import com.rennevia.activ8.client.entity.Account;
import com.rennevia.activ8.client.entity.Document;
import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.File;
import com.rennevia.activ8.client.entity.FileContent;
import com.rennevia.activ8.client.entity.StringResponse;
import com.rennevia.activ8.client.exception.IllegalActionException;
import com.rennevia.activ8.client.exception.NotFoundEntityException;
import com.rennevia.activ8.client.exception.WrongArgumentException;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;

/**
 * Documents and widgets: a document's bytes are kept with it among the user's documents of an
 * account, answered as text or bytes and copied with it; a search looks among those documents.
 * A widget keeps documents, uploaded files and links; its print request opens a transaction at
 * billing. A clone action answers a copy of what it carries.
 */
public final class DocumentHandlers {

	private DocumentHandlers() {
	}

	@SuppressWarnings("unchecked")
	static void register(Dispatcher dispatcher) {
		// The id is set before insert, and insert assigns an id only when the id is 0, so this new
		// id is kept. The size is the content's byte length, so 2048 bytes gives a size of 2048.
		dispatcher.register(DocumentUploadAction.class, (action, d) -> {
			// This check runs before any id is drawn or anything is stored.
			if (action.getContent() == null) {
				throw new IllegalActionException("A document's content is needed");
			}
			Document document = action.getFile();
			document.setId(d.store().nextId());
			document.setSize(action.getContent().length);
			document.setDate(new Date());
			// The insert comes before the bytes are put, so a duplicate that insert rejects leaves
			// no orphan bytes in the contents.
			d.insert(new DocumentListGetAction(action.getUser(), action.getAccount()), document);
			d.store().contents().put(document.getId(), action.getContent());
			return document;
		});
		dispatcher.register(DocumentTextContentGetAction.class, (action, d) -> {
			Document document = document(d, action.getUser(), action.getAccount(), action.getId());
			return new StringResponse(new String(d.store().contents().get(document.getId()), StandardCharsets.UTF_8));
		});
		// Only an account id arrives here, so a bare Account is built around it. Dispatcher.key
		// writes an entity that has an id as its class name and id, so this bare account selects
		// the same collection as the full account the upload carried. A null id keeps the account
		// null, which matches an upload made without an account.
		dispatcher.register(DocumentBinaryContentGetAction.class, (action, d) -> {
			Account account = null;
			if (action.getAccount() != null) {
				account = new Account();
				account.setId(action.getAccount());
			}
			Document document = document(d, action.getUser(), account, action.getDocument());
			FileContent content = new FileContent();
			content.setContentType(document.getContentType());
			content.setBytes(d.store().contents().get(document.getId()));
			return content;
		});
		// The copy is deep, made through serialization, and gets its own id in the same
		// collection. The source's bytes are then stored again under the clone's id.
		dispatcher.register(DocumentCloneAction.class, (action, d) -> {
			Document source = document(d, action.getUser(), action.getAccount(), action.getId());
			Document clone = Dispatcher.copy(source);
			clone.setId(d.store().nextId());
			d.insert(new DocumentListGetAction(action.getUser(), action.getAccount()), clone);
			d.store().contents().put(clone.getId(), d.store().contents().get(source.getId()));
			return clone;
		});
		// Document matches from every collection are kept only if they are also in this user's
		// collection for the account, and the result is then paged.
		dispatcher.register(DocumentSearchAction.class, (action, d) -> d.search(action, Document.class,
				d.list(new DocumentListGetAction(action.getUser(), action.getAccount()))));
		// The carried document is inserted as given. An id of 0 gets a fresh id, and an id already
		// present in the widget's collection is rejected as a duplicate.
		dispatcher.register(WidgetDocumentNewAction.class, (action, d) -> {
			d.insert(new WidgetDocumentListGetAction(action.getUser(), action.getWidget3D()), action.getFile());
			return new Empty();
		});
		dispatcher.register(WidgetFileNewAction.class, (action, d) -> {
			if (action.getFile() == null) {
				throw new IllegalActionException("Nothing to store");
			}
			// The stored file found by class and id is what goes into the widget's collection, not
			// the action's copy of it.
			Entity file = Dispatcher.find(d.store().collection(FileHandlers.FILES), action.getFile());
			if (file == null) {
				throw new NotFoundEntityException(Dispatcher.identity(action.getFile()));
			}
			d.insert(new WidgetFileListGetAction(action.getUser(), action.getWidget3D()), file);
			return new Empty();
		});
		dispatcher.register(WidgetLinkNewAction.class,
				(action, d) -> d.insert(new WidgetLinkListGetAction(action.getUser(), action.getWidget3D()), action.getLink()));
		// At least one string is required. The payment keeps a copy of the strings, and its
		// description joins them, so ["a","b"] gives "print a, b".
		dispatcher.register(WidgetPrintRequestAction.class, (action, d) -> {
			if (action.getStrings() == null || action.getStrings().isEmpty()) {
				throw new WrongArgumentException();
			}
			PaymentHandlers.Payment print = new PaymentHandlers.Payment(action.getUser());
			print.prints = new ArrayList<String>(action.getStrings());
			return PaymentHandlers.start(d, print, "print " + String.join(", ", print.prints));
		});
		// Handlers are looked up by the action's exact class, so this one serves only actions
		// whose class is CloneAction itself. The double cast fits the raw class to register's
		// generic signature.
		dispatcher.register((Class<CloneAction<Entity>>) (Class<?>) CloneAction.class, (action, d) -> {
			if (action.getValue() == null) {
				throw new IllegalActionException("Nothing to clone");
			}
			return Dispatcher.copy(action.getValue());
		});
	}

	/** The document of that id among the user's documents of an account. */
	private static Document document(Dispatcher d, Long user, Account account, String id) throws NotFoundEntityException {
		for (Entity stored : d.list(new DocumentListGetAction(user, account))) {
			// The id is compared as text, so a stored id of 42 matches "42".
			if (String.valueOf(Dispatcher.id(stored)).equals(id)) {
				return (Document) stored;
			}
		}
		throw new NotFoundEntityException("Document#" + id);
	}
}
