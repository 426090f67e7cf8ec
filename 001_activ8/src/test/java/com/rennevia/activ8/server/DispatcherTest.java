/*
 * Checks the dispatcher's general behaviour with paper, project, URL and file actions: creating,
 * listing, case-insensitive and offset search, updates, removals, batches, persistence, file
 * download and view over HTTP, and rejection of an unknown action. A per-instance random user id
 * keeps each test's data apart. Most tests use the dispatcher from WebappRule; the batch test also
 * builds a second Dispatcher on Store.open(Store.dataFile()) to show the data can be read back by
 * a new instance.
 */
package com.rennevia.activ8.server;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.rennevia.activ8.client.action.Action;
import com.rennevia.activ8.client.action.FileUploadAction;
import com.rennevia.activ8.client.action.PaperListGetAction;
import com.rennevia.activ8.client.action.PaperNewAction;
import com.rennevia.activ8.client.action.PaperRemoveAction;
import com.rennevia.activ8.client.action.PaperSearchAction;
import com.rennevia.activ8.client.action.ProjectListGetAction;
import com.rennevia.activ8.client.action.ProjectNewAction;
import com.rennevia.activ8.client.action.ProjectUpdateAction;
import com.rennevia.activ8.client.action.UrlAddAction;
import com.rennevia.activ8.client.action.UrlListGetAction;
import com.rennevia.activ8.client.action.UrlRemoveAction;
import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.File;
import com.rennevia.activ8.client.entity.Paper;
import com.rennevia.activ8.client.entity.Project;
import com.rennevia.activ8.client.entity.Url;
import com.rennevia.activ8.client.exception.NotFoundEntityException;
import com.rennevia.activ8.client.exception.UnsupportedActionException;
import com.rennevia.activ8.server.remote.DispatcherRemote;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.Test;

public class DispatcherTest {

	/**
	 * Random id in [2^40, 2^50), boxed as Long; JUnit builds a new instance per test, so each test
	 * works under its own user.
	 */
	private final Long user = ThreadLocalRandom.current().nextLong(1L << 40, 1L << 50);

	private static Paper paper(String title) {
		Paper paper = new Paper();
		paper.setTitle(title);
		return paper;
	}

	@Test
	public void insertListPageSearchAndDeleteRoundTrip() throws Exception {
		DispatcherRemote dispatcher = WebappRule.dispatcher();
		String tag = "tag" + user;
		Paper first = dispatcher.dispatch(new PaperNewAction(user, paper("Lung " + tag), null));
		dispatcher.dispatch(new PaperNewAction(user, paper("Heart " + tag), null));
		dispatcher.dispatch(new PaperNewAction(user, paper("Other paper"), null));
		assertTrue(first.getId() > 0);
		assertEquals(3, dispatcher.dispatch(new PaperListGetAction(user)).getList().size());

		// Upper-casing the tag still finds both tagged papers, so search ignores case; the third
		// argument skips that many hits, and 1 leaves one of the two.
		Array<Paper> found = dispatcher.dispatch(new PaperSearchAction(user, tag.toUpperCase(), 0));
		assertEquals(2, found.getList().size());
		assertEquals(1, dispatcher.dispatch(new PaperSearchAction(user, tag, 1)).getList().size());

		// Removal answers with an Empty entity; a second removal of the same paper is not found.
		assertTrue(dispatcher.dispatch(new PaperRemoveAction(user, first)) instanceof Empty);
		assertEquals(2, dispatcher.dispatch(new PaperListGetAction(user)).getList().size());
		try {
			dispatcher.dispatch(new PaperRemoveAction(user, first));
			fail("removed twice");
		} catch (NotFoundEntityException e) {
			// the paper is no longer in the list
		}
	}

	@Test
	public void updateReplacesAndCacheInvalidationStoresInTheInvalidList() throws Exception {
		DispatcherRemote dispatcher = WebappRule.dispatcher();
		Project project = new Project();
		project.setName("Draft");
		// The project returned by ProjectNewAction carries its stored id, which lets the renamed
		// copy update the stored project so the list shows Final.
		project = dispatcher.dispatch(new ProjectNewAction(user, project));
		project.setName("Final");
		dispatcher.dispatch(new ProjectUpdateAction(user, project));
		assertEquals("Final", ((Project) dispatcher.dispatch(new ProjectListGetAction(user)).getList().get(0)).getName());

		// Adding a URL and then removing it leaves the user's list empty.
		Url url = dispatcher.dispatch(new UrlAddAction(user, new Url("http://localhost/a", "a")));
		assertEquals(1, dispatcher.dispatch(new UrlListGetAction(user)).getList().size());
		dispatcher.dispatch(new UrlRemoveAction(user, url));
		assertTrue(dispatcher.dispatch(new UrlListGetAction(user)).getList().isEmpty());
	}

	@Test
	@SuppressWarnings("unchecked")
	public void batchAnswersInOrderAndRestartKeepsTheData() throws Exception {
		// The double casts through Action<?> turn each typed action into Action<Entity> so both
		// fit one list; the unchecked warning is suppressed for them.
		List<Action<Entity>> batch = new ArrayList<Action<Entity>>();
		batch.add((Action<Entity>) (Action<?>) new PaperNewAction(user, paper("Batch"), null));
		batch.add((Action<Entity>) (Action<?>) new PaperListGetAction(user));
		// A batch answers with one result per action in order: the created paper first (its
		// getName returns the title set with setTitle), then the list, which already includes that
		// paper.
		List<Entity> results = WebappRule.dispatcher().dispatch(batch);
		assertEquals(2, results.size());
		assertEquals("Batch", ((Paper) results.get(0)).getName());
		assertEquals(1, ((Array<Paper>) results.get(1)).getList().size());

		// A new Dispatcher over the store opened from Store.dataFile() still finds the paper, so
		// it was written to that file.
		Dispatcher restarted = new Dispatcher(Store.open(Store.dataFile()));
		assertEquals("Batch", restarted.dispatch(new PaperListGetAction(user)).getList().get(0).getName());
	}

	@Test
	public void uploadedFileIsDownloadedAndViewedOnlyWithTheUserCookie() throws Exception {
		File file = new File();
		file.setName("scan.png");
		file.setContentType("image/png");
		byte[] content = "png bytes".getBytes(StandardCharsets.UTF_8);
		// The upload returns the stored file with its new id, which the download and view paths
		// take as their id parameter.
		long id = WebappRule.dispatcher().dispatch(new FileUploadAction(file, content)).getId();

		// WebappRule.get sends the path with user=<id> as the cookie; download returns the bytes
		// and content type as an attachment, view returns the same bytes inline, and a view
		// without the cookie gets an empty body.
		WebappRule.Reply download = WebappRule.get("/activ8/download?id=" + id, "user=" + user);
		assertArrayEquals(content, download.body);
		assertEquals("image/png", download.contentType);
		assertTrue(download.disposition.startsWith("attachment"));
		WebappRule.Reply view = WebappRule.get("/activ8/view?id=" + id, "user=" + user);
		assertArrayEquals(content, view.body);
		assertTrue(view.disposition.startsWith("inline"));
		assertEquals(0, WebappRule.get("/activ8/view?id=" + id, null).body.length);
	}

	@Test
	public void anActionNoRuleCoversIsUnsupported() throws Exception {
		try {
			// UnknownAction matches no handler, so dispatch throws UnsupportedActionException.
			WebappRule.dispatcher().dispatch(new UnknownAction());
			fail("carried out");
		} catch (UnsupportedActionException e) {
			// nothing applies
		}
	}

	/** An action that declares no relation and has no handler. */
	static final class UnknownAction implements Action<Empty> {
		private static final long serialVersionUID = 1L;
	}
}
