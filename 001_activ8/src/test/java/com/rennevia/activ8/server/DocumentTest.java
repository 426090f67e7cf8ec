/*
 * Exercises document, widget, print and clone actions through the WebappRule dispatcher, comparing
 * results by the identity strings Dispatcher.identity builds. Each test instance gets a random
 * user id and an Account whose id is that user modulo 100000, and the upload helper stores text as
 * UTF-8 with type text/plain. The checks show that documents are scoped to both user and account,
 * that lists and searches return pages of twenty, and that failures surface as specific exception
 * classes, tested with PaymentTest.fails.
 */
package com.rennevia.activ8.server;

import static com.rennevia.activ8.server.PaymentTest.fails;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.rennevia.activ8.client.action.CloneAction;
import com.rennevia.activ8.client.action.DocumentBinaryContentGetAction;
import com.rennevia.activ8.client.action.DocumentCloneAction;
import com.rennevia.activ8.client.action.DocumentListGetAction;
import com.rennevia.activ8.client.action.DocumentRemoveAction;
import com.rennevia.activ8.client.action.DocumentSearchAction;
import com.rennevia.activ8.client.action.DocumentShareAction;
import com.rennevia.activ8.client.action.DocumentShareListGetAction;
import com.rennevia.activ8.client.action.DocumentTextContentGetAction;
import com.rennevia.activ8.client.action.DocumentUnshareAction;
import com.rennevia.activ8.client.action.DocumentUploadAction;
import com.rennevia.activ8.client.action.FileUploadAction;
import com.rennevia.activ8.client.action.TransactionStatusGetAction;
import com.rennevia.activ8.client.action.WidgetDocumentListGetAction;
import com.rennevia.activ8.client.action.WidgetDocumentNewAction;
import com.rennevia.activ8.client.action.WidgetFileListGetAction;
import com.rennevia.activ8.client.action.WidgetFileNewAction;
import com.rennevia.activ8.client.action.WidgetLinkListGetAction;
import com.rennevia.activ8.client.action.WidgetLinkNewAction;
import com.rennevia.activ8.client.action.WidgetPrintRequestAction;
import com.rennevia.activ8.client.entity.Account;
import com.rennevia.activ8.client.entity.Contact;
import com.rennevia.activ8.client.entity.Document;
import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.File;
import com.rennevia.activ8.client.entity.FileContent;
import com.rennevia.activ8.client.entity.Transaction;
import com.rennevia.activ8.client.entity.Url;
import com.rennevia.activ8.client.exception.IllegalActionException;
import com.rennevia.activ8.client.exception.NotFoundEntityException;
import com.rennevia.activ8.client.exception.WrongArgumentException;
import com.rennevia.activ8.common.entity.TransactionStatus;
import com.rennevia.activ8.server.remote.DispatcherRemote;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.Test;

public class DocumentTest {

	/**
	 * Random id from 2^40 up to just below Long.MAX_VALUE, fresh for each test instance.
	 */
	private final long user = ThreadLocalRandom.current().nextLong(1L << 40, Long.MAX_VALUE);
	/**
	 * The account id is the last five decimal digits of the user id, from 0 to 99999; since user
	 * is positive the remainder is never negative, so 1234567890123 gives 90123.
	 */
	private final Account account = account(user % 100000);

	@Test
	public void documentsAreUploadedReadCopiedSharedAndRemoved() throws Exception {
		DispatcherRemote d = WebappRule.dispatcher();
		Document notes = upload(d, account, "notes.txt", "héllo notes");
		Document scan = upload(d, account, "scan.bin", "scan");
		// "héllo notes" has 11 characters, but é takes two bytes in UTF-8, so the stored size is
		// 12.
		assertEquals(12, notes.getSize());
		assertEquals(ids(notes, scan), ids(d.dispatch(new DocumentListGetAction(user, account)).getList()));
		// Document ids are passed to the content actions as decimal strings.
		assertEquals("héllo notes", d.dispatch(new DocumentTextContentGetAction(user, account, "" + notes.getId())).getValue());

		// Cloning yields a new id but the same content type and bytes, read back through the
		// binary action, which takes the account id rather than the account.
		Document copy = d.dispatch(new DocumentCloneAction(user, account, "" + notes.getId()));
		assertNotEquals(notes.getId(), copy.getId());
		FileContent content = d.dispatch(new DocumentBinaryContentGetAction(user, account.getId(), "" + copy.getId()));
		assertEquals("text/plain", content.getContentType());
		assertEquals("héllo notes", new String(content.getBytes(), StandardCharsets.UTF_8));

		// Contact ids are user + 1 and user + 2; after sharing with both and unsharing Ann, only
		// Bob remains.
		Contact ann = contact(1), bob = contact(2);
		d.dispatch(new DocumentShareAction(user, account, notes, ann));
		d.dispatch(new DocumentShareAction(user, account, notes, bob));
		d.dispatch(new DocumentUnshareAction(user, account, notes, ann));
		assertEquals(ids(bob), ids(d.dispatch(new DocumentShareListGetAction(user, account, notes)).getList()));

		// Searching NOTES, ignoring case, finds the original and its clone but not scan.bin;
		// removing scan leaves those two in the list.
		assertEquals(ids(notes, copy), ids(d.dispatch(new DocumentSearchAction(user, account, "NOTES", 0)).getList()));
		d.dispatch(new DocumentRemoveAction(user, account, scan));
		assertEquals(ids(notes, copy), ids(d.dispatch(new DocumentListGetAction(user, account)).getList()));
	}

	@Test
	public void documentsAreFoundOnlyAmongTheUsersDocumentsOfThatAccount() throws Exception {
		DispatcherRemote d = WebappRule.dispatcher();
		Document mine = upload(d, account, "report.txt", "mine");
		// The same name goes into the account, into no account and into the next account id;
		// lookups must match exactly, so the loose document is found only without an account,
		// another user finds nothing, and a null account misses the account's document.
		Document loose = upload(d, null, "report.txt", "no account");
		upload(d, account(user % 100000 + 1), "report.txt", "other account");

		assertEquals("no account", d.dispatch(new DocumentTextContentGetAction(user, "" + loose.getId())).getValue());
		fails(NotFoundEntityException.class, d, new DocumentTextContentGetAction(user, account, "" + loose.getId()));
		fails(NotFoundEntityException.class, d, new DocumentTextContentGetAction(user + 1, account, "" + mine.getId()));
		fails(NotFoundEntityException.class, d, new DocumentBinaryContentGetAction(user, null, "" + mine.getId()));
		// A non-numeric id such as "x" is reported as not found.
		fails(NotFoundEntityException.class, d, new DocumentCloneAction(user, account, "x"));
		assertEquals(ids(mine), ids(d.dispatch(new DocumentSearchAction(user, account, "report", 0)).getList()));
		// An upload with null bytes is refused as an illegal action.
		fails(IllegalActionException.class, d, new DocumentUploadAction(user, account, new Document(), null));
	}

	@Test
	public void listsAndSearchesArePagedByTwenty() throws Exception {
		DispatcherRemote d = WebappRule.dispatcher();
		// Twenty-one uploads under a fresh user: the first page holds 20, and an offset of 20
		// starts with the 21st, page20, for both list and search.
		for (int i = 0; i < 21; i++) {
			upload(d, account, "page" + i, "" + i);
		}
		assertEquals(20, d.dispatch(new DocumentListGetAction(user, account)).getList().size());
		assertEquals("page20", d.dispatch(new DocumentListGetAction(user, account, 20)).getList().get(0).getName());
		assertEquals("page20", d.dispatch(new DocumentSearchAction(user, account, "page", 20)).getList().get(0).getName());
	}

	@Test
	public void widgetsKeepTheirDocumentsUploadedFilesAndLinks() throws Exception {
		DispatcherRemote d = WebappRule.dispatcher();
		// The widget key includes the user id so each test gets its own widget; a null document is
		// refused.
		String widget = "widget-" + user;
		Document doc = new Document();
		doc.setName("model.pdb");
		d.dispatch(new WidgetDocumentNewAction(user, widget, doc));
		assertEquals("model.pdb", d.dispatch(new WidgetDocumentListGetAction(user, widget)).getList().get(0).getName());
		fails(IllegalActionException.class, d, new WidgetDocumentNewAction(user, widget, null));

		File file = new File();
		file.setName("shape.stl");
		// A file must be uploaded before it can be linked to a widget; linking a File that was
		// never uploaded is not found.
		File uploaded = d.dispatch(new FileUploadAction(file, new byte[] { 1, 2 }));
		d.dispatch(new WidgetFileNewAction(user, widget, uploaded));
		fails(NotFoundEntityException.class, d, new WidgetFileNewAction(user, widget, new File()));
		assertEquals(ids(uploaded), ids(d.dispatch(new WidgetFileListGetAction(user, widget)).getList()));

		// Each link gets a positive id and the list returns both in order; another widget name has
		// no links.
		Url a = d.dispatch(new WidgetLinkNewAction(user, widget, new Url("http://localhost/a", "a")));
		Url b = d.dispatch(new WidgetLinkNewAction(user, widget, new Url("http://localhost/b", "b")));
		assertTrue(a.getId() > 0);
		assertEquals(ids(a, b), ids(d.dispatch(new WidgetLinkListGetAction(user, widget)).getList()));
		assertTrue(d.dispatch(new WidgetLinkListGetAction(user, widget + "x")).getList().isEmpty());
	}

	@Test
	public void printRequestsOpenAnUnpaidTransactionAndCloneCopies() throws Exception {
		DispatcherRemote d = WebappRule.dispatcher();
		// A print request over two widget names opens a transaction whose portal contains
		// transaction=<id> and whose status starts as STARTED; an empty widget list is a wrong
		// argument.
		Transaction print = d.dispatch(new WidgetPrintRequestAction(user, new ArrayList<String>(Arrays.asList("w1", "w2"))));
		assertTrue(print.getPortal().contains("transaction=" + print.getId()));
		assertEquals(TransactionStatus.STARTED, d.dispatch(new TransactionStatusGetAction(user, print)));
		fails(WrongArgumentException.class, d, new WidgetPrintRequestAction(user, new ArrayList<String>()));

		// CloneAction copies the given entity; the copy of an uploaded document keeps its name,
		// and a null entity is illegal.
		Document copy = d.dispatch(new CloneAction<Document>(upload(d, account, "c.txt", "c")));
		assertEquals("c.txt", copy.getName());
		fails(IllegalActionException.class, d, new CloneAction<Document>(null));
	}

	/**
	 * Uploads text as UTF-8 bytes with type text/plain for this test's user; in may be null to
	 * store the document outside any account.
	 */
	private Document upload(DispatcherRemote d, Account in, String name, String text) throws Exception {
		Document document = new Document();
		document.setName(name);
		document.setContentType("text/plain");
		return d.dispatch(new DocumentUploadAction(user, in, document, text.getBytes(StandardCharsets.UTF_8)));
	}

	private static Account account(long id) {
		Account account = new Account();
		account.setId(id);
		return account;
	}

	/**
	 * Contact ids are offsets from the test user, so they differ between test instances.
	 */
	private Contact contact(long id) {
		Contact contact = new Contact();
		contact.setId(user + id);
		contact.setName("contact" + id);
		return contact;
	}

	/**
	 * Maps entities to Dispatcher.identity strings so that lists compare by identity and order
	 * rather than by the entities' own equality.
	 */
	private static List<String> ids(List<? extends Entity> entities) {
		List<String> ids = new ArrayList<String>();
		for (Entity entity : entities) {
			ids.add(Dispatcher.identity(entity));
		}
		return ids;
	}

	private static List<String> ids(Entity... entities) {
		return ids(Arrays.asList(entities));
	}
}
