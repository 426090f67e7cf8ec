/*
 * Drives account, blog, group, video, music, photo and Skype contact actions end to end through
 * the remote dispatcher that WebappRule gives. Each test instance draws a random non-negative user
 * id to hold its data. Fixed ids such as A name fixture accounts and their blogs, groups,
 * comments, videos and files. Most tests sign in or add an account, dispatch actions against it
 * and compare the returned ids in order, with assertThrows pinning the exception type of each
 * refused action.
 */
package com.rennevia.activ8.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.rennevia.activ8.client.action.*;
import com.rennevia.activ8.client.entity.*;
import com.rennevia.activ8.client.exception.AccessException;
import com.rennevia.activ8.client.exception.DuplicateEntityException;
import com.rennevia.activ8.client.exception.IllegalActionException;
import com.rennevia.activ8.client.exception.NotFoundEntityException;
import com.rennevia.activ8.common.entity.AccountType;
import com.rennevia.activ8.server.remote.DispatcherRemote;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.junit.Test;

/** The accounts 7100001 and 7100002 hold what src/test/resources/accounts gives them. */
public class AccountTest {

	/**
	 * Fixture account used by several tests; the 71000xx ids asserted below are its blogs, groups,
	 * comments, music and photos.
	 */
	private static final long A = 7100001;

	private final Random random = new Random();
	/**
	 * Masking the sign bit keeps the id non-negative: a draw of -5 becomes Long.MAX_VALUE - 4.
	 */
	private final long user = random.nextLong() & Long.MAX_VALUE;

	@Test
	public void signedInAccountWritesAndReadsItsBlog() throws Exception {
		DispatcherRemote d = WebappRule.dispatcher();
		// The token request answers with a page whose URL carries the token; token() cuts it out
		// and it is sent back inside a callback URL.
		Html page = d.dispatch(new AccountTokenRequestAction(user, AccountType.BLOGGER, "http://localhost/back"));
		Account account = d.dispatch(new AccountNewAction(user, account(A, AccountType.BLOGGER),
				"http://localhost/back?token=" + token(page)));
		assertNotNull(account.getToken());
		// Signing in to fixture account A leaves it the only account listed for the new user.
		assertEquals(ids(A), ids(d.dispatch(new AccountListGetAction(user))));
		Array<Blog> blogs = d.dispatch(new BlogListGetAction(user, account));
		// The fixture gives A two blogs; the second one is posted to.
		assertEquals(ids(7100031, 7100032), ids(blogs));
		Blog blog = blogs.getList().get(1);
		BlogPost first = d.dispatch(new BlogPostNewAction(user, account, blog, post("First"), "one"));
		BlogPost second = d.dispatch(new BlogPostNewAction(user, account, blog, post("Second"), "two"));
		// Posts list in creation order, and content is read back by the post's id as a string.
		assertEquals(ids(first.getId(), second.getId()), ids(d.dispatch(new BlogPostListGetAction(user, account, blog))));
		assertEquals("two", d.dispatch(new BlogPostContentGetAction(user, account, blog, "" + second.getId())).getValue());
	}

	@Test
	public void signInGrantsEachTokenOnceAndTheHistoryKeepsDeletedAccounts() throws Exception {
		DispatcherRemote d = WebappRule.dispatcher();
		// A token that was never issued is refused with AccessException.
		assertThrows(AccessException.class, () -> d.dispatch(
				new AccountNewAction(user, account(0, AccountType.YOUTUBE), "http://localhost/back?token=none")));
		// With a null last argument the page URL asks for callback=oob.
		Html page = d.dispatch(new AccountTokenRequestAction(user, AccountType.YOUTUBE, "example.org", null));
		assertTrue(page.getUrl().contains("/youtube?") && page.getUrl().contains("callback=oob"));
		// out of band: the caller sends the code itself
		Account videos = d.dispatch(new AccountNewAction(user, account(0, AccountType.YOUTUBE), token(page)));
		// The same token a second time is refused, so each token signs in once.
		assertThrows(AccessException.class,
				() -> d.dispatch(new AccountNewAction(user, account(0, AccountType.YOUTUBE), token(page))));
		// A token request with no account type is an illegal action.
		assertThrows(IllegalActionException.class, () -> d.dispatch(new AccountTokenRequestAction(user, null, null)));

		// Password accounts are added from a username and password, without a token, and keep
		// both.
		Account skype = d.dispatch(new AccountNewAction(user, account(0, AccountType.SKYPE), "ann", "secret"));
		assertEquals(Arrays.asList("ann", "secret"), Arrays.asList(skype.getUsername(), skype.getPassword()));
		// Adding the stored account again is a duplicate.
		assertThrows(DuplicateEntityException.class, () -> d.dispatch(new AccountNewAction(user, skype, "ann", "secret")));
		// Deleting hides the account from the listing, yet it can still be removed afterwards; a
		// second remove finds nothing.
		d.dispatch(new AccountDeleteAction(user, skype));
		assertEquals(ids(videos.getId()), ids(d.dispatch(new AccountListGetAction(user))));
		d.dispatch(new AccountRemoveAction(user, skype));
		assertThrows(NotFoundEntityException.class, () -> d.dispatch(new AccountRemoveAction(user, skype)));
		// Removing an account that was never deleted first leaves it in the listing.
		d.dispatch(new AccountRemoveAction(user, videos));
		assertEquals(ids(videos.getId()), ids(d.dispatch(new AccountListGetAction(user))));
	}

	@Test
	public void undoOfAnAccountAddDeletesTheStoredAccount() throws Exception {
		DispatcherRemote d = WebappRule.dispatcher();
		Html page = d.dispatch(new AccountTokenRequestAction(user, AccountType.BLOGGER, "http://localhost/back"));
		// Both actions are built before dispatch so their rollbacks can be taken from them
		// afterwards.
		AccountNewAction signIn = new AccountNewAction(user, account(0, AccountType.BLOGGER), "http://localhost/back?token=" + token(page));
		AccountNewAction password = new AccountNewAction(user, account(0, AccountType.SKYPE), "ann", "secret");
		d.dispatch(signIn);
		d.dispatch(password);
		// Each rollback undoes its add, leaving the user with no accounts at all.
		d.dispatch(signIn.getRollback());
		d.dispatch(password.getRollback());
		assertEquals(ids(), ids(d.dispatch(new AccountListGetAction(user))));
	}

	@Test
	public void groupsComeFromTheFileWithTheUsersWhoseAccountsOfTheTypeListThemAsMembers() throws Exception {
		DispatcherRemote d = WebappRule.dispatcher();
		// Two fresh users, each linked to a different Facebook fixture account.
		long ann = d.dispatch(new UserNewAction(patient("ann"), "pw", true)).getId();
		long bob = d.dispatch(new UserNewAction(patient("bob"), "pw", true)).getId();
		Account one = d.dispatch(new AccountNewAction(ann, account(A, AccountType.FACEBOOK), "ann", "pw"));
		Account two = d.dispatch(new AccountNewAction(bob, account(7100002, AccountType.FACEBOOK), "bob", "pw"));
		// Each user sees the groups their account lists; group 7100102 is the one both share.
		assertEquals(ids(7100101, 7100102), ids(d.dispatch(new GroupListGetAction(ann, one))));
		assertEquals(ids(7100102, 7100103), ids(d.dispatch(new GroupListGetAction(bob, two))));
		GroupProfile shared = d.dispatch(new GroupProfileGetAction(ann, one, "7100102"));
		assertEquals("Knee club", shared.getName());
		// The shared group's members are the users whose accounts list it, ann then bob.
		assertEquals(ids(ann, bob), ids(new Array<User>(shared.getMembers())));
		// Group 7100103 is listed only for bob's account, so ann can't read its profile.
		assertThrows(NotFoundEntityException.class, () -> d.dispatch(new GroupProfileGetAction(ann, one, "7100103")));
	}

	@Test
	public void blogPostsAreUpdatedAndRemovedWithinTheUsersAccounts() throws Exception {
		DispatcherRemote d = WebappRule.dispatcher();
		// A username and password sign-in for a Blogger account, unlike the token flow above.
		Account account = d.dispatch(new AccountNewAction(user, account(0, AccountType.BLOGGER), "bo", "pw"));
		// A random blog id from 1 to 1000000, kept apart from blog 0 used for the other post.
		Blog blog = blog(random.nextInt(1000000) + 1);
		BlogPost kept = d.dispatch(new BlogPostNewAction(user, account, blog, post("Kept"), "old"));
		BlogPost gone = d.dispatch(new BlogPostNewAction(user, account, blog(0), post("Gone"), "x"));
		assertEquals(ids(kept.getId()), ids(d.dispatch(new BlogPostListGetAction(user, account, blog))));
		// Null account and blog list every post of the user across accounts and blogs.
		assertEquals(ids(kept.getId(), gone.getId()), ids(d.dispatch(new BlogPostListGetAction(user, null, null))));

		kept.setTitle("Renamed");
		// Title and content are changed by separate actions.
		d.dispatch(new BlogPostUpdateAction(user, account, blog, kept));
		d.dispatch(new BlogPostContentUpdateAction(user, account, blog, kept, "new"));
		assertEquals("Renamed", d.dispatch(new BlogPostListGetAction(user, account, blog)).getList().get(0).getTitle());
		assertEquals("new", d.dispatch(new BlogPostContentGetAction(user, account, blog, "" + kept.getId())).getValue());

		// no account named: found in the user's accounts
		d.dispatch(new BlogPostRemoveAction(user, gone));
		// A removed post can be neither removed again nor updated.
		assertThrows(NotFoundEntityException.class, () -> d.dispatch(new BlogPostRemoveAction(user, gone)));
		assertThrows(NotFoundEntityException.class, () -> d.dispatch(new BlogPostUpdateAction(user, account, blog, gone)));
		// A new post needs an account.
		assertThrows(IllegalActionException.class, () -> d.dispatch(new BlogPostNewAction(user, null, blog, post("No"), "x")));
		// Posting an already stored post again is a duplicate.
		assertThrows(DuplicateEntityException.class, () -> d.dispatch(new BlogPostNewAction(user, account, blog, kept, "x")));
		// Comments come from the fixture for post 7100041 under account A, with no blog named.
		assertEquals(ids(7100051, 7100052),
				ids(d.dispatch(new BlogPostCommentListGetAction(user, account(A, null), null, "7100041"))));
	}

	@Test
	public void videosAreAddedSearchedAndRemovedOverTheUsersAccounts() throws Exception {
		DispatcherRemote d = WebappRule.dispatcher();
		// Accounts of two types, so searches can span both or be limited to one.
		Account one = d.dispatch(new AccountNewAction(user, account(0, AccountType.YOUTUBE), "a", "p"));
		Account two = d.dispatch(new AccountNewAction(user, account(0, AccountType.VIMEO), "b", "p"));
		d.dispatch(new VideoAddAction(user, one, video("Knee exercise", "physio")));
		d.dispatch(new VideoAddAction(user, two, video("Diet talk", "kitchen, knee")));
		Video exercise = d.dispatch(new VideoListGetAction(user, one)).getList().get(0);
		assertEquals(2, d.dispatch(new VideoListGetAction(user, null)).getList().size());
		// Search ignores case and looks at names and descriptions: KNEE matches one video's name
		// and the other's description.
		assertEquals(2, d.dispatch(new VideoSearchAction(user, null, "KNEE", 0)).getList().size());
		assertEquals(ids(exercise.getId()), ids(d.dispatch(new VideoSearchAction(user, one, "knee", 0))));
		// With the last argument at 2 instead of 0, neither of the two matches comes back.
		assertEquals(0, d.dispatch(new VideoSearchAction(user, null, "knee", 2)).getList().size());

		// With no account named, the video is removed from the account that holds it.
		d.dispatch(new VideoRemoveAction(user, null, exercise));
		assertEquals(0, d.dispatch(new VideoListGetAction(user, one)).getList().size());
		assertThrows(NotFoundEntityException.class, () -> d.dispatch(new VideoRemoveAction(user, one, exercise)));
		// Comments of fixture video 7100061 under account A.
		assertEquals(ids(7100071, 7100072),
				ids(d.dispatch(new VideoCommentListGetAction(user, account(A, null), video(7100061)))));
	}

	@Test
	public void filesFillMusicAndPhotosAndAnUploadTheSkypeContacts() throws Exception {
		DispatcherRemote d = WebappRule.dispatcher();
		// Account A with no type is enough to reach its music and photo fixtures.
		Account a = account(A, null);
		assertEquals(ids(7100095), ids(d.dispatch(new MusicListGetAction(user, a))));
		assertEquals(ids(7100081, 7100082), ids(d.dispatch(new PhotoAlbumListGetAction(user, a))));
		Album summer = new Album();
		summer.setId(7100081);
		// Photos are listed per album, here album 7100081.
		assertEquals(ids(7100091, 7100092), ids(d.dispatch(new PhotoListGetAction(user, a, summer))));

		Patient patient = new Patient();
		patient.setId(user);
		// Lines split on both CRLF and LF, are trimmed, and blank ones dropped, so this upload
		// gives ann and bob.
		d.dispatch(new SkypeContactListNewAction(patient, upload(d, "ann\r\n\n bob \n")));
		assertEquals(Arrays.asList("ann", "bob"), d.dispatch(new SkypeContactListGetAction(user)).getList());
		// A new upload replaces the list rather than adding to it.
		d.dispatch(new SkypeContactListNewAction(patient, upload(d, "cy")));
		assertEquals(Arrays.asList("cy"), d.dispatch(new SkypeContactListGetAction(user)).getList());
		// A file id that was never uploaded is not found.
		assertThrows(NotFoundEntityException.class, () -> d.dispatch(new SkypeContactListNewAction(patient, -1)));
	}

	/**
	 * Uploads the text as a UTF-8 file named contacts.txt and gives its stored id.
	 */
	private static long upload(DispatcherRemote d, String text) throws Exception {
		com.rennevia.activ8.client.entity.File file = new com.rennevia.activ8.client.entity.File();
		file.setName("contacts.txt");
		return d.dispatch(new FileUploadAction(file, text.getBytes("UTF-8"))).getId();
	}

	private static String token(Html page) {
		// Keeps what follows token= up to the next & or the end: a URL ending ?token=abc&x=1 gives
		// abc. A URL with no token= comes back whole.
		return page.getUrl().replaceAll(".*token=([^&]*).*", "$1");
	}

	private static Account account(long id, AccountType type) {
		Account account = new Account();
		account.setId(id);
		account.setType(type);
		return account;
	}

	private static Patient patient(String name) {
		Patient patient = new Patient();
		// nanoTime keeps usernames apart between calls and runs.
		patient.setUsername(name + System.nanoTime());
		return patient;
	}

	private static Blog blog(long id) {
		Blog blog = new Blog();
		blog.setId(id);
		return blog;
	}

	private static BlogPost post(String title) {
		BlogPost post = new BlogPost();
		post.setTitle(title);
		return post;
	}

	private static Video video(String name, String description) {
		Video video = new Video();
		video.setName(name);
		video.setDescription(description);
		return video;
	}

	private static Video video(long id) {
		Video video = new Video();
		video.setId(id);
		return video;
	}

	/**
	 * Ids in the order given, to compare with those read back in listed order.
	 */
	private static List<Long> ids(long... ids) {
		List<Long> list = new ArrayList<Long>();
		for (long id : ids) {
			list.add(id);
		}
		return list;
	}

	/**
	 * Ids of the listed entities in their listed order, through Dispatcher.id.
	 */
	private static List<Long> ids(Array<? extends Entity> array) {
		List<Long> list = new ArrayList<Long>();
		for (Entity entity : array.getList()) {
			list.add(Dispatcher.id(entity));
		}
		return list;
	}
}
