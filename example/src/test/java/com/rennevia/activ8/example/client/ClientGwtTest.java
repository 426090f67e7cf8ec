/*
 * Runs in compiled GWT under the ExampleTest module, and expects the batches sent by the injected
 * DispatchServiceAsync to show up in RecordingService.BATCHES, each answered with a new empty
 * Array. One test checks that actions dispatched in the same turn leave as one batch only after
 * the turn ends, and that a Cacheable answer is reused for an equal action while a non-Cacheable
 * one is sent again. The other tests drive a CacheService directly: hits by equal actions, remove
 * and clear, eviction of the least-hit entry, and expiry by each action's maximum age.
 */
package com.rennevia.activ8.example.client;

import com.google.gwt.core.client.GWT;
import com.google.gwt.junit.client.GWTTestCase;
import com.google.gwt.user.client.Timer;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.rennevia.activ8.client.action.Action;
import com.rennevia.activ8.client.action.AnswerListGetAction;
import com.rennevia.activ8.client.action.BlogPostListGetAction;
import com.rennevia.activ8.client.action.Cacheable;
import com.rennevia.activ8.client.action.ConditionListGetAction;
import com.rennevia.activ8.client.action.EventListGetAction;
import com.rennevia.activ8.client.action.NoteListGetAction;
import com.rennevia.activ8.client.action.PathwayGetAction;
import com.rennevia.activ8.client.action.PatientListGetAction;
import com.rennevia.activ8.client.entity.Account;
import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Blog;
import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.Note;
import com.rennevia.activ8.client.service.CacheService;
import com.rennevia.activ8.client.service.DispatchServiceAsync;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * The client library in compiled GWT: batching of DispatchServiceAsync (from the GIN injector) and
 * the rules of CacheService.
 */
public class ClientGwtTest extends GWTTestCase {

	/** CacheService.CAPACITY */
	private static final int CAPACITY = 30;

	@Override
	public String getModuleName() {
		return "com.rennevia.activ8.example.ExampleTest";
	}

	public void testActionsOfOneTurnGoAsOneBatchAndCacheableAnswersAreKept() {
		final ExampleGinjector injector = GWT.create(ExampleGinjector.class);
		final DispatchServiceAsync dispatch = injector.getDispatch();
		// The injector must hand out one shared dispatch, so its cache and pending batch carry
		// over between calls.
		assertSame(dispatch, injector.getDispatch());
		assertNotNull(dispatch.getCache());
		// BATCHES is static and outlives earlier tests, so it is emptied before counting.
		RecordingService.BATCHES.clear();
		final NoteListGetAction notes = new NoteListGetAction(7L);
		final PatientListGetAction patients = new PatientListGetAction(7L);
		final List<Entity> answers = new ArrayList<>();
		dispatch.dispatch(notes, new Kept<>(answers));
		dispatch.dispatch(patients, new Kept<>(answers));
		// Nothing is sent yet: the two dispatches are only queued until the current turn ends.
		assertTrue(RecordingService.BATCHES.isEmpty());
		delayTestFinish(10000);
		later(new Runnable() {
			@Override
			public void run() {
				// One batch, with both actions in dispatch order.
				assertEquals(Arrays.asList(Arrays.asList(notes, patients)), RecordingService.BATCHES);
				assertEquals(2, answers.size());
				// the Cacheable one (an equal action) is answered at once from the cache, the other goes again
				dispatch.dispatch(new NoteListGetAction(7L), new Kept<>(answers));
				// The cached answer arrives before dispatch returns, so answers reads [notes,
				// patients, notes] and index 2 is the very object at index 0.
				assertSame(answers.get(0), answers.get(2));
				// PatientListGetAction is not Cacheable, so it is queued and sent again.
				dispatch.dispatch(patients, new Kept<>(answers));
				later(new Runnable() {
					@Override
					public void run() {
						assertEquals(2, RecordingService.BATCHES.size());
						assertEquals(Arrays.asList(patients), RecordingService.BATCHES.get(1));
						// RecordingService builds a new Array for every answer, so the resent
						// patients get a different object.
						assertNotSame(answers.get(1), answers.get(3));
						finishTest();
					}
				});
			}
		});
	}

	public void testHitRemoveAndClear() {
		CacheService cache = new CacheService();
		Array<Note> notes = new Array<>();
		cache.put(new NoteListGetAction(3L), notes);
		assertSame(notes, cache.get(new NoteListGetAction(3L)));
		assertNull(cache.get(new NoteListGetAction(4L)));
		cache.remove(new NoteListGetAction(3L));
		assertNull(cache.get(new NoteListGetAction(3L)));
		// Probe does not override equals, so each probe is a key of its own.
		Probe a = new Probe(60000);
		Probe b = new Probe(60000);
		cache.put(a, new Empty());
		cache.put(b, new Empty());
		cache.clear();
		assertNull(cache.get(a));
		assertNull(cache.get(b));
	}

	public void testAFreshEqualRequestIsAnsweredFromTheCache() {
		CacheService cache = new CacheService();
		Account account = new Account();
		Blog blog = new Blog();
		Date end = new Date();
		// Each fresh action is equal to the cached one at its index but is a separate object; the
		// EventListGetAction even gets a copied Date, so a hit shows that matching goes by value.
		List<Action<?>> cached = Arrays.<Action<?>>asList(new AnswerListGetAction(3L, 4L),
				new BlogPostListGetAction(3L, account, blog), new ConditionListGetAction(3L, 4L),
				new EventListGetAction(3L, null, end), new PathwayGetAction(3L, "p4"));
		List<Action<?>> fresh = Arrays.<Action<?>>asList(new AnswerListGetAction(3L, 4L),
				new BlogPostListGetAction(3L, account, blog), new ConditionListGetAction(3L, 4L),
				new EventListGetAction(3L, null, new Date(end.getTime())), new PathwayGetAction(3L, "p4"));
		for (int i = 0; i < cached.size(); i++) {
			Empty answer = new Empty();
			cache.put(cast(cached.get(i)), answer);
			assertSame(answer, cache.get(cast(fresh.get(i))));
		}
		// The extra argument 20 makes the action unequal, so it misses.
		assertNull(cache.get(new BlogPostListGetAction(3L, account, blog, 20)));
		assertNull(cache.get(new PathwayGetAction(3L, "p5")));
	}

	@SuppressWarnings("unchecked")
	private static Action<Entity> cast(Action<?> action) {
		return (Action<Entity>) action;
	}

	public void testEvictionDropsTheLeastHitOtherThanTheNewest() {
		CacheService cache = new CacheService();
		// Thirty probes fill CAPACITY; every probe is hit twice except index 5, hit once, so
		// putting newest makes 31 and probe 5 is the one that must go, while newest stays with no
		// hits.
		List<Probe> probes = fill(cache, CAPACITY, 60000);
		for (Probe probe : probes) {
			cache.get(probe);
			if (probe != probes.get(5)) {
				cache.get(probe);
			}
		}
		Probe newest = new Probe(60000);
		cache.put(newest, new Empty());
		assertNull(cache.get(probes.get(5)));
		assertNotNull(cache.get(newest));
		probes.remove(5);
		for (Probe probe : probes) {
			assertNotNull(cache.get(probe));
		}
	}

	public void testExpiredAnswersAreNotGivenAndAreDroppedFirst() {
		final CacheService cache = new CacheService();
		// Max age is in milliseconds: 50 ms is long past when the 200 ms timer runs.
		final Probe shortLived = new Probe(50);
		cache.put(shortLived, new Empty());
		assertNotNull(cache.get(shortLived));
		cache.get(shortLived);
		final Probe longLived = new Probe(60000);
		cache.put(longLived, new Empty());
		delayTestFinish(10000);
		new Timer() {
			@Override
			public void run() {
				assertNull(cache.get(shortLived));
				assertNotNull(cache.get(longLived));
				// full: the expired one goes although it was hit most and the others never
				List<Probe> fresh = fill(cache, CAPACITY - 1, 60000);
				assertNotNull(cache.get(longLived));
				for (Probe probe : fresh) {
					assertNotNull(cache.get(probe));
				}
				finishTest();
			}
		}.schedule(200);
	}

	/**
	 * Puts count probes, each answered by its own Empty, and returns them in put order.
	 */
	private static List<Probe> fill(CacheService cache, int count, long maxAge) {
		List<Probe> probes = new ArrayList<>();
		for (int i = 0; i < count; i++) {
			Probe probe = new Probe(maxAge);
			cache.put(probe, new Empty());
			probes.add(probe);
		}
		return probes;
	}

	private static void later(final Runnable check) {
		// 100 ms gives the batch queued this turn time to go out and be answered.
		new Timer() {
			@Override
			public void run() {
				check.run();
			}
		}.schedule(100);
	}

	/** A Cacheable action with its own maximum age, equal only to itself. */
	static class Probe implements Action<Empty>, Cacheable {
		private static final long serialVersionUID = 1L;
		private long maxAge;

		Probe(long maxAge) {
			this.maxAge = maxAge;
		}

		@Override
		public long getMaxAge() {
			return maxAge;
		}
	}

	/** Keeps each answer in order. */
	static class Kept<R extends Entity> implements AsyncCallback<R> {
		private final List<Entity> answers;

		Kept(List<Entity> answers) {
			this.answers = answers;
		}

		@Override
		public void onSuccess(R result) {
			// Answers are added in the order the callbacks run.
			answers.add(result);
		}

		@Override
		public void onFailure(Throwable caught) {
			fail(caught.toString());
		}
	}
}
