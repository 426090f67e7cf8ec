package com.rennevia.activ8.server;

import com.rennevia.activ8.client.action.DefaultToolsAction;
import com.rennevia.activ8.client.action.SiteDeleteAction;
import com.rennevia.activ8.client.action.SiteFolderListGetAction;
import com.rennevia.activ8.client.action.SiteFolderNewAction;
import com.rennevia.activ8.client.action.SiteFolderRemoveAction;
import com.rennevia.activ8.client.action.SiteListGetAction;
import com.rennevia.activ8.client.action.WebserviceFolderListGetAction;
import com.rennevia.activ8.client.action.WebserviceInvokeAction;
import com.rennevia.activ8.client.action.WebserviceListGetAction;
import com.rennevia.activ8.client.action.WebserviceMethodListGetAction;
import com.rennevia.activ8.client.action.WebserviceTypeListGetAction;
import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.Webservice;
import com.rennevia.activ8.client.entity.WebserviceMethod;
import com.rennevia.activ8.client.entity.WebserviceType;
import com.rennevia.activ8.client.exception.NotFoundEntityException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Bookmarks and tools where the generic rules don't give the result: a new site folder, the remove
 * of a site folder from its parent and of a site from the user's own site lists, the
 * methods and types a webservice's description declares, a call of a webservice, and the reset of
 * a user's webservices to the defaults of the catalogue default-tools.txt.
 */
public final class BookmarkHandlers {

	/** The setting that gives the address the default webservices' paths are under. */
	static final String WEBSERVICES = "activ8.webservices";

	private BookmarkHandlers() {
	}

	static void register(Dispatcher dispatcher) {
		dispatcher.register(SiteFolderNewAction.class, (action, d) ->
				d.insert(new SiteFolderListGetAction(action.getUser(), action.getParent()), action.getFolder()));
		dispatcher.register(SiteFolderRemoveAction.class, (action, d) -> {
			d.remove(new SiteFolderListGetAction(action.getUser(), action.getParent()), action.getFolder());
			return new Empty();
		});
		dispatcher.register(SiteDeleteAction.class, (action, d) -> {
			int count = 0;
			for (List<Entity> sites : lists(d, SiteListGetAction.class, action.getUser())) {
				Entity found = action.getSite() == null ? null : Dispatcher.find(sites, action.getSite());
				count += found != null && sites.remove(found) ? 1 : 0;
			}
			if (count == 0) {
				throw new NotFoundEntityException(action.getSite() == null ? "Nothing to remove" : Dispatcher.identity(action.getSite()));
			}
			return new Empty();
		});
		dispatcher.register(WebserviceMethodListGetAction.class, (action, d) ->
				new Array<WebserviceMethod>(Soap.methods(action.getUrl())));
		dispatcher.register(WebserviceTypeListGetAction.class, (action, d) ->
				new Array<WebserviceType>(Soap.types(action.getUrl())));
		dispatcher.register(WebserviceInvokeAction.class, (action, d) ->
				Soap.invoke(action.getUrl(), action.getMethod(), action.getInput()));
		dispatcher.register(DefaultToolsAction.class, (action, d) -> {
			lists(d, WebserviceListGetAction.class, action.getUser()).forEach(List::clear);
			lists(d, WebserviceFolderListGetAction.class, action.getUser()).forEach(List::clear);
			String base = System.getProperty(WEBSERVICES, "http://localhost:8090/");
			try (BufferedReader catalogue = new BufferedReader(new InputStreamReader(
					BookmarkHandlers.class.getResourceAsStream("default-tools.txt"), StandardCharsets.UTF_8))) {
				for (String line = catalogue.readLine(); line != null; line = catalogue.readLine()) {
					String[] tool = line.split("\t");
					if (tool.length == 2 && !line.startsWith("#")) {
						d.insert(new WebserviceListGetAction(action.getUser()), new Webservice(base + tool[1], tool[0]));
					}
				}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
			return new Empty();
		});
	}

	/** The stored collections of a list action class whose last field is the given user, any other fields. */
	private static List<List<Entity>> lists(Dispatcher d, Class<?> listClass, Long user) {
		List<List<Entity>> lists = new ArrayList<List<Entity>>();
		for (Map.Entry<String, ArrayList<Entity>> collection : d.store().collections().entrySet()) {
			if (collection.getKey().startsWith(listClass.getName() + ";") && collection.getKey().endsWith(";user=" + user)) {
				lists.add(collection.getValue());
			}
		}
		return lists;
	}
}
