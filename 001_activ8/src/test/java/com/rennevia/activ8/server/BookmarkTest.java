/*
 * Exercises bookmark actions through the remote dispatcher: webservice folders, SOAP descriptions
 * and calls against a local sequence service, undo of feed and folder actions, site folders, sites
 * and the default tools. The sequence service is started once for the class, and its base URL is
 * put in the BookmarkHandlers.WEBSERVICES system property before any test runs. Each instance
 * picks a random user id. Refused actions are checked by fails, on both exception class and
 * message text.
 */
package com.rennevia.activ8.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.rennevia.activ8.client.action.Action;
import com.rennevia.activ8.client.action.DefaultToolsAction;
import com.rennevia.activ8.client.action.FeedAddAction;
import com.rennevia.activ8.client.action.FeedFolderListGetAction;
import com.rennevia.activ8.client.action.FeedFolderNewAction;
import com.rennevia.activ8.client.action.FeedListGetAction;
import com.rennevia.activ8.client.action.FeedRemoveAction;
import com.rennevia.activ8.client.action.HtmlFolderListGetAction;
import com.rennevia.activ8.client.action.HtmlFolderNewAction;
import com.rennevia.activ8.client.action.SiteFolderListGetAction;
import com.rennevia.activ8.client.action.SiteFolderNewAction;
import com.rennevia.activ8.client.action.SiteDeleteAction;
import com.rennevia.activ8.client.action.SiteFolderRemoveAction;
import com.rennevia.activ8.client.action.SiteListGetAction;
import com.rennevia.activ8.client.action.SiteNewAction;
import com.rennevia.activ8.client.action.WebserviceAddAction;
import com.rennevia.activ8.client.action.WebserviceFolderDeleteAction;
import com.rennevia.activ8.client.action.WebserviceFolderListGetAction;
import com.rennevia.activ8.client.action.WebserviceFolderNewAction;
import com.rennevia.activ8.client.action.WebserviceInvokeAction;
import com.rennevia.activ8.client.action.WebserviceListGetAction;
import com.rennevia.activ8.client.action.WebserviceMethodListGetAction;
import com.rennevia.activ8.client.action.WebserviceTypeListGetAction;
import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.Feed;
import com.rennevia.activ8.client.entity.Folder;
import com.rennevia.activ8.client.entity.Institution;
import com.rennevia.activ8.client.entity.ObjectMap;
import com.rennevia.activ8.client.entity.Webservice;
import com.rennevia.activ8.client.entity.WebserviceElement;
import com.rennevia.activ8.client.entity.WebserviceMethod;
import com.rennevia.activ8.client.entity.WebserviceType;
import com.rennevia.activ8.client.exception.IllegalActionException;
import com.rennevia.activ8.client.exception.NotFoundEntityException;
import com.rennevia.activ8.client.exception.ServerException;
import com.rennevia.activ8.server.remote.DispatcherRemote;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.BeforeClass;
import org.junit.Test;

public class BookmarkTest {

	/**
	 * Base URL of the started service; paths such as seq?wsdl are appended to it directly.
	 */
	private static String service;
	/**
	 * A random id from 2^40 up to 2^60, so user + 1 can't overflow and names a second user.
	 */
	private final Long user = ThreadLocalRandom.current().nextLong(1L << 40, 1L << 60);

	@BeforeClass
	public static void startService() throws Exception {
		// Port 0 leaves the port to the system; the URL returned carries whichever was taken.
		service = SequenceService.start(0);
		// DefaultToolsAction builds its tool from this URL, as the last test checks, so it is set
		// before any test.
		System.setProperty(BookmarkHandlers.WEBSERVICES, service);
	}

	@Test
	public void bookmarkedWebserviceIsCalledByItsDescribedMethod() throws Exception {
		DispatcherRemote d = WebappRule.dispatcher();
		Folder folder = d.dispatch(new WebserviceFolderNewAction(user, folder("tools")));
		Webservice added = d.dispatch(new WebserviceAddAction(user, folder, new Webservice(service + "seq?wsdl", "Sequences")));
		// A webservice added to a folder lists under that folder's id.
		assertEquals(List.of(added.getId()), ids(d.dispatch(new WebserviceListGetAction(user, folder.getId()))));

		// Methods come from the WSDL at the URL, join before reverse.
		List<WebserviceMethod> methods = d.dispatch(new WebserviceMethodListGetAction(added.getUrl())).getList();
		assertEquals(List.of("join", "reverse"), List.of(methods.get(0).getName(), methods.get(1).getName()));
		assertEquals(List.of("join"), methods.get(0).getInputTypes());
		assertEquals("result", methods.get(0).getOutputType());
		// Parameters go in as a name-to-value map and the answer comes back as one: AC joined with
		// GT gives ACGT under sequence.
		ObjectMap output = d.dispatch(new WebserviceInvokeAction(user, added.getUrl(), methods.get(0), map("first", "AC", "second", "GT")));
		assertEquals(Map.of("sequence", "ACGT"), output.getValues());
	}

	@Test
	public void typesOfADescriptionAndFaultsOfACall() throws Exception {
		DispatcherRemote d = WebappRule.dispatcher();
		String url = service + "seq?wsdl";
		// The same description lists three types, join first, whose second element is named second
		// and typed string.
		List<WebserviceType> types = d.dispatch(new WebserviceTypeListGetAction(user, url)).getList();
		assertEquals("join", types.get(0).getName());
		WebserviceElement second = types.get(0).getElements().get(1);
		assertEquals("second string", second.getName() + " " + second.getType());
		assertEquals(3, types.size());

		WebserviceMethod reverse = d.dispatch(new WebserviceMethodListGetAction(url)).getList().get(1);
		// A SOAP fault surfaces as IllegalActionException carrying the fault text; here reverse is
		// called with first and no sequence.
		fails(new WebserviceInvokeAction(user, url, reverse, map("first", "AC")), IllegalActionException.class, "Fault: No sequence");
		// A method name the description lacks gives NotFoundEntityException naming it.
		reverse.setName("complement");
		fails(new WebserviceInvokeAction(user, url, reverse, map("sequence", "AC")), NotFoundEntityException.class, "complement");
		// A port with nothing listening gives IllegalActionException saying it can't be reached.
		fails(new WebserviceMethodListGetAction("http://localhost:1/seq?wsdl"), IllegalActionException.class, "can't be reached");
	}

	@Test
	public void undoOfAddsAndRemovesRoundTrips() throws Exception {
		DispatcherRemote d = WebappRule.dispatcher();
		// Kept so its rollback can be dispatched later.
		FeedAddAction add = new FeedAddAction(user, feed("a"));
		d.dispatch(add);
		Feed other = d.dispatch(new FeedAddAction(user, feed("b")));
		// the undo names the feed as given, with no id yet: the one stored alike goes
		d.dispatch(add.getRollback());
		assertEquals(List.of(other.getId()), ids(d.dispatch(new FeedListGetAction(user))));
		FeedRemoveAction remove = new FeedRemoveAction(user, other);
		d.dispatch(remove);
		// Undoing a remove stores the feed back, so it lists again.
		d.dispatch(remove.getRollback());
		assertEquals(List.of(other.getId()), ids(d.dispatch(new FeedListGetAction(user))));
		// A second undo of the add finds no matching feed and names it Feed#0.
		fails(add.getRollback(), NotFoundEntityException.class, "Feed#0");

		HtmlFolderNewAction html = new HtmlFolderNewAction(user, folder("news"));
		d.dispatch(html);
		d.dispatch(html.getRollback());
		assertEquals(List.of(), ids(d.dispatch(new HtmlFolderListGetAction(user))));

		Folder parent = d.dispatch(new WebserviceFolderNewAction(user, folder("parent")));
		Folder child = d.dispatch(new WebserviceFolderNewAction(user, parent, folder("child")));
		// The delete takes the parent too, so its undo can put the child back under it.
		WebserviceFolderDeleteAction delete = new WebserviceFolderDeleteAction(user, parent, child);
		d.dispatch(delete);
		assertEquals(List.of(), ids(d.dispatch(new WebserviceFolderListGetAction(user, parent.getId()))));
		d.dispatch(delete.getRollback());
		assertEquals(List.of(child.getId()), ids(d.dispatch(new WebserviceFolderListGetAction(user, parent.getId()))));
	}

	@Test
	public void siteFoldersAndDefaultTools() throws Exception {
		DispatcherRemote d = WebappRule.dispatcher();
		// Site folders belong to a site id, here 7, and list in creation order.
		Folder one = d.dispatch(new SiteFolderNewAction(user, 7L, folder("one")));
		Folder two = d.dispatch(new SiteFolderNewAction(user, 7L, folder("two")));
		assertEquals(List.of(one.getId(), two.getId()), ids(d.dispatch(new SiteFolderListGetAction(user, 7L))));
		d.dispatch(new SiteFolderRemoveAction(user, 7L, one));
		assertEquals(List.of(two.getId()), ids(d.dispatch(new SiteFolderListGetAction(user, 7L))));
		Folder feeds = d.dispatch(new FeedFolderNewAction(user, folder("feeds")));
		// A feed folder can't be removed as a site folder and stays in the feed folder list.
		fails(new SiteFolderRemoveAction(user, feeds), NotFoundEntityException.class, "Folder#" + feeds.getId());
		assertEquals(List.of(feeds.getId()), ids(d.dispatch(new FeedFolderListGetAction(user))));

		Institution site = new Institution();
		site.setName("Clinic");
		site = d.dispatch(new SiteNewAction(user, site));
		// Another user can't delete the site, which stays listed for its owner.
		fails(new SiteDeleteAction(user + 1, site), NotFoundEntityException.class, "Institution#" + site.getId());
		assertEquals(List.of(site.getId()), ids(d.dispatch(new SiteListGetAction(user))));
		d.dispatch(new SiteDeleteAction(user, site));
		assertEquals(List.of(), ids(d.dispatch(new SiteListGetAction(user))));

		// The user gets a foldered and an unfoldered webservice and another user gets one, before
		// the reset.
		Folder folder = d.dispatch(new WebserviceFolderNewAction(user, folder("mine")));
		d.dispatch(new WebserviceAddAction(user, folder, new Webservice("http://localhost/a", "a")));
		d.dispatch(new WebserviceAddAction(user, new Webservice("http://localhost/b", "b")));
		Long other = user + 1;
		d.dispatch(new WebserviceAddAction(other, new Webservice("http://localhost/c", "c")));
		// Default tools drop all of the user's webservice folders and webservices and leave one
		// tool at service plus sequences?wsdl; the other user's webservice stays.
		d.dispatch(new DefaultToolsAction(user));
		assertEquals(List.of(), ids(d.dispatch(new WebserviceFolderListGetAction(user))));
		assertEquals(List.of(), ids(d.dispatch(new WebserviceListGetAction(user, folder.getId()))));
		List<Webservice> tools = d.dispatch(new WebserviceListGetAction(user)).getList();
		assertEquals(1, tools.size());
		assertEquals(service + "sequences?wsdl", tools.get(0).getUrl());
		assertEquals(1, d.dispatch(new WebserviceListGetAction(other)).getList().size());
	}

	/**
	 * Expects a ServerException of exactly that class, not a subclass, whose message contains the
	 * text; if nothing is thrown, fail's AssertionError passes through the catch.
	 */
	private static void fails(Action<?> action, Class<? extends ServerException> type, String message) throws Exception {
		try {
			WebappRule.dispatcher().dispatch(action);
			fail("no fault from " + action.getClass().getSimpleName());
		} catch (ServerException e) {
			assertEquals(type, e.getClass());
			assertTrue(e.getMessage(), e.getMessage().contains(message));
		}
	}

	/**
	 * Ids in listed order, through Dispatcher.id.
	 */
	private static List<Long> ids(Array<? extends Entity> array) {
		List<Long> ids = new ArrayList<Long>();
		for (Entity entity : array.getList()) {
			ids.add(Dispatcher.id(entity));
		}
		return ids;
	}

	private static Folder folder(String name) {
		Folder folder = new Folder();
		folder.setName(name);
		return folder;
	}

	private static Feed feed(String name) {
		Feed feed = new Feed();
		feed.setName(name);
		// The URL is built from the name, so feeds a and b differ.
		feed.setUrl("http://localhost/" + name + ".rss");
		return feed;
	}

	/**
	 * Reads key, value pairs in turn; an odd count throws ArrayIndexOutOfBoundsException at the
	 * last key, and a repeated key keeps its later value.
	 */
	static ObjectMap map(String... values) {
		Map<String, String> map = new HashMap<String, String>();
		for (int i = 0; i < values.length; i += 2) {
			map.put(values[i], values[i + 1]);
		}
		ObjectMap objects = new ObjectMap();
		objects.setValues(map);
		return objects;
	}
}
