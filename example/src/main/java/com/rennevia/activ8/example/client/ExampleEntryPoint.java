/*
 * On module load, a request counter is hooked into the dispatch service's RPC builder, three
 * actions are sent for a random user, and each answer is written into a div. The counter is read
 * when the list answer arrives, so the list text reports how many HTTP requests carried the three
 * actions. A second read of the list, sent from the first one's success callback, compares the
 * answers by identity and checks the counter to tell a cached answer from a server one.
 */
package com.rennevia.activ8.example.client;

import com.google.gwt.core.client.EntryPoint;
import com.google.gwt.core.client.GWT;
import com.google.gwt.dom.client.Document;
import com.google.gwt.dom.client.Element;
import com.google.gwt.http.client.RequestBuilder;
import com.google.gwt.user.client.Random;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.gwt.user.client.rpc.RpcRequestBuilder;
import com.google.gwt.user.client.rpc.ServiceDefTarget;
import com.rennevia.activ8.client.action.NoteListGetAction;
import com.rennevia.activ8.client.action.NoteNewAction;
import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Note;
import com.rennevia.activ8.client.service.DispatchServiceAsync;

import java.util.Date;

/**
 * The client library's example: two notes added and the note list read in one event-loop turn (one
 * request), then the note list (Cacheable) read again, answered from the cache. Each answer is
 * shown in the page, in an element with its own id.
 */
public class ExampleEntryPoint implements EntryPoint {

	private int requests;

	@Override
	public void onModuleLoad() {
		ExampleGinjector injector = GWT.create(ExampleGinjector.class);
		final DispatchServiceAsync dispatch = injector.getDispatch();
		((ServiceDefTarget) dispatch.getService()).setRpcRequestBuilder(new RpcRequestBuilder() {
			@Override
			protected void doFinish(RequestBuilder builder) {
				super.doFinish(builder);
				// doFinish runs once per outgoing RPC request, so this counts requests, not
				// actions.
				requests++;
			}
		});
		// Random.nextInt(Integer.MAX_VALUE - 1) gives 0 to MAX_VALUE - 2, so the user id runs from
		// 1 to MAX_VALUE - 1 and is never 0.
		Long user = Long.valueOf(1 + Random.nextInt(Integer.MAX_VALUE - 1));
		show("user", "user " + user);
		dispatch.dispatch(new NoteNewAction(user, note("first")), new ShownNote("note1"));
		dispatch.dispatch(new NoteNewAction(user, note("second")), new ShownNote("note2"));
		// Final so the nested callback can send this same instance again.
		final NoteListGetAction list = new NoteListGetAction(user);
		dispatch.dispatch(list, new Shown<Array<Note>>("list") {
			@Override
			String text(Array<Note> notes) {
				return "NoteListGetAction: " + names(notes) + "; 3 actions sent in " + requests + " request(s)";
			}

			@Override
			public void onSuccess(final Array<Note> first) {
				super.onSuccess(first);
				// Snapshots the counter so the nested callback can see whether a request went out
				// for the second read.
				final int before = requests;
				dispatch.dispatch(list, new Shown<Array<Note>>("cached") {
					@Override
					String text(Array<Note> again) {
						// Reports a cache hit only when the same Array instance came back and the
						// counter did not move. For example, with before 1 and requests still 1,
						// again == first gives the cache text.
						return "NoteListGetAction again: " + names(again) + (again == first && requests == before
								? " (from the cache, no request)" : " (from the server)");
					}
				});
			}
		});
	}

	private static Note note(String name) {
		Note note = new Note();
		note.setName(name);
		note.setContent(name + " note of the example");
		note.setDate(new Date());
		return note;
	}

	private static String names(Array<Note> notes) {
		// Starts with the count, then appends each name after a space: notes named first and
		// second give "2 notes first second".
		StringBuilder text = new StringBuilder(notes.getList().size() + " notes");
		for (Note note : notes.getList()) {
			text.append(' ').append(note.getName());
		}
		return text.toString();
	}

	/**
	 * Each call appends a new div; an id used twice adds a second element rather than replacing
	 * the first.
	 */
	private static void show(String id, String text) {
		Element element = Document.get().createDivElement();
		element.setId(id);
		element.setInnerText(text);
		Document.get().getBody().appendChild(element);
	}

	/** Shows a stored note. */
	private static class ShownNote extends Shown<Note> {
		ShownNote(String id) {
			super(id);
		}

		@Override
		String text(Note note) {
			return "NoteNewAction: note " + note.getId() + " " + note.getName();
		}
	}

	/** Shows an answer, or the fault, in the element with the given id. */
	private abstract static class Shown<R> implements AsyncCallback<R> {
		private final String id;

		Shown(String id) {
			this.id = id;
		}

		abstract String text(R result);

		@Override
		public void onSuccess(R result) {
			show(id, text(result));
		}

		@Override
		public void onFailure(Throwable caught) {
			// Writes the throwable into the same element, so a failure still creates the id the
			// test waits for.
			show(id, "failed: " + caught);
		}
	}
}
