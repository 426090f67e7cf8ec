/*
 * Registers dispatcher handlers that map each content action onto the lists the AccountProvider
 * keeps per kind, account id and optional parent. Reads go through read(), which copies the lists
 * of the named account, or of every account in the user's account list, into one new list; page()
 * then turns that list into an Array through Dispatcher.page. Updates and removals go through
 * holder(), which returns the provider's list that holds the element, so the change lands in that
 * list itself. Adds go through add(), which needs a named account. Group profiles and Skype
 * contact lists also read the dispatcher's store directly.
 */
package com.rennevia.activ8.server;

import com.rennevia.activ8.client.action.AccountListGetAction;
import com.rennevia.activ8.client.action.Action;
import com.rennevia.activ8.client.action.BlogListGetAction;
import com.rennevia.activ8.client.action.BlogPostCommentListGetAction;
import com.rennevia.activ8.client.action.BlogPostContentGetAction;
import com.rennevia.activ8.client.action.BlogPostContentUpdateAction;
import com.rennevia.activ8.client.action.BlogPostListGetAction;
import com.rennevia.activ8.client.action.BlogPostNewAction;
import com.rennevia.activ8.client.action.BlogPostRemoveAction;
import com.rennevia.activ8.client.action.BlogPostUpdateAction;
import com.rennevia.activ8.client.action.GroupListGetAction;
import com.rennevia.activ8.client.action.GroupProfileGetAction;
import com.rennevia.activ8.client.action.MusicListGetAction;
import com.rennevia.activ8.client.action.PhotoAlbumListGetAction;
import com.rennevia.activ8.client.action.PhotoListGetAction;
import com.rennevia.activ8.client.action.SkypeContactListGetAction;
import com.rennevia.activ8.client.action.SkypeContactListNewAction;
import com.rennevia.activ8.client.action.VideoAddAction;
import com.rennevia.activ8.client.action.VideoCommentListGetAction;
import com.rennevia.activ8.client.action.VideoListGetAction;
import com.rennevia.activ8.client.action.VideoRemoveAction;
import com.rennevia.activ8.client.action.VideoSearchAction;
import com.rennevia.activ8.client.entity.Account;
import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Blog;
import com.rennevia.activ8.client.entity.BlogPost;
import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.File;
import com.rennevia.activ8.client.entity.Group;
import com.rennevia.activ8.client.entity.GroupProfile;
import com.rennevia.activ8.client.entity.StringListResponse;
import com.rennevia.activ8.client.entity.StringResponse;
import com.rennevia.activ8.client.entity.User;
import com.rennevia.activ8.client.entity.Video;
import com.rennevia.activ8.client.exception.DuplicateEntityException;
import com.rennevia.activ8.client.exception.IllegalActionException;
import com.rennevia.activ8.client.exception.NotFoundEntityException;
import com.rennevia.activ8.client.exception.ServerException;
import com.rennevia.activ8.stubs.AccountProvider;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * What a user's external accounts hold, written through and read back from the providers'
 * stand-in: blogs, posts with their content and comments, videos with their comments and search,
 * photo albums and photos, music, groups with their members, and the Skype contacts of an uploaded
 * file. An action that names no account reads (and finds what it removes or updates) over all the
 * user's accounts.
 */
public final class ContentHandlers {

	private ContentHandlers() {
	}

	static void register(Dispatcher dispatcher, AccountProvider provider) {
		dispatcher.register(BlogListGetAction.class,
				(action, d) -> page(action, read(d, provider, AccountProvider.BLOGS, action.getUser(),
						action.getAccount(), null)));
		dispatcher.register(BlogPostListGetAction.class, (action, d) -> {
			List<Entity> posts = read(d, provider, AccountProvider.POSTS, action.getUser(), action.getAccount(), null);
			if (action.getBlog() != null) {
				// Long.valueOf boxes the blog's id so that equals compares it with each post's
				// stored blog. A post whose blog is null never equals it and is dropped whenever a
				// blog is given.
				posts.removeIf(post -> !Long.valueOf(action.getBlog().getId()).equals(((BlogPost) post).getBlog()));
			}
			return page(action, posts);
		});
		dispatcher.register(BlogPostNewAction.class, (action, d) -> {
			// The blog is set only when one is given. With no account, add throws
			// IllegalActionException before anything is written.
			BlogPost post = inBlog(action.getPost(), action.getBlog());
			post.setContent(action.getContent());
			return add(provider, AccountProvider.POSTS, action.getAccount(), null, post);
		});
		dispatcher.register(BlogPostUpdateAction.class, (action, d) -> {
			List<Entity> posts = holder(d, provider, AccountProvider.POSTS, action.getUser(),
					action.getAccount(), null, action.getPost());
			// The whole stored post is swapped for the action's post at the same index. Its
			// content and other fields therefore come from the action's post, not from the stored
			// one. The find cannot return null here, because holder returned this list only after
			// finding the post in it.
			posts.set(posts.indexOf(Dispatcher.find(posts, action.getPost())), inBlog(action.getPost(), action.getBlog()));
			return new Empty();
		});
		dispatcher.register(BlogPostRemoveAction.class, (action, d) -> {
			List<Entity> posts = holder(d, provider, AccountProvider.POSTS, action.getUser(),
					action.getAccount(), null, action.getPost());
			posts.remove(Dispatcher.find(posts, action.getPost()));
			return new Empty();
		});
		dispatcher.register(BlogPostContentUpdateAction.class, (action, d) -> {
			post(d, provider, action.getUser(), action.getAccount(), action.getPost()).setContent(action.getContent());
			return new Empty();
		});
		dispatcher.register(BlogPostContentGetAction.class, (action, d) -> {
			BlogPost probe = new BlogPost();
			// The action names the post by a string id, so a probe BlogPost carrying only that id
			// is built for the lookup. A value that is not a number makes parseLong throw
			// NumberFormatException.
			probe.setId(Long.parseLong(action.getPost()));
			return new StringResponse(post(d, provider, action.getUser(), action.getAccount(), probe).getContent());
		});
		dispatcher.register(BlogPostCommentListGetAction.class,
				(action, d) -> page(action, read(d, provider, AccountProvider.POST_COMMENTS, action.getUser(),
						action.getAccount(), action.getPost())));
		dispatcher.register(VideoAddAction.class, (action, d) -> {
			add(provider, AccountProvider.VIDEOS, action.getAccount(), null, action.getVideo());
			return new Empty();
		});
		dispatcher.register(VideoRemoveAction.class, (action, d) -> {
			List<Entity> videos = holder(d, provider, AccountProvider.VIDEOS, action.getUser(),
					action.getAccount(), null, action.getVideo());
			videos.remove(Dispatcher.find(videos, action.getVideo()));
			return new Empty();
		});
		dispatcher.register(VideoListGetAction.class,
				(action, d) -> page(action, read(d, provider, AccountProvider.VIDEOS, action.getUser(),
						action.getAccount(), null)));
		dispatcher.register(VideoSearchAction.class, (action, d) -> {
			// A null query becomes the empty string, which every non-null text contains, so such a
			// search keeps each video with at least one non-null field. Both sides are lowercased
			// with Locale.ROOT: query "Cat" becomes "cat" and matches the name "My Cat".
			String query = action.getQuery() == null ? "" : action.getQuery().toLowerCase(Locale.ROOT);
			List<Entity> videos = read(d, provider, AccountProvider.VIDEOS, action.getUser(), action.getAccount(), null);
			videos.removeIf(video -> !contains((Video) video, query));
			return page(action, videos);
		});
		dispatcher.register(VideoCommentListGetAction.class,
				(action, d) -> page(action, read(d, provider, AccountProvider.VIDEO_COMMENTS, action.getUser(),
						action.getAccount(), action.getVideo().getId())));
		dispatcher.register(MusicListGetAction.class,
				(action, d) -> page(action, read(d, provider, AccountProvider.MUSIC, action.getUser(),
						action.getAccount(), null)));
		dispatcher.register(PhotoAlbumListGetAction.class,
				(action, d) -> page(action, read(d, provider, AccountProvider.ALBUMS, action.getUser(),
						action.getAccount(), null)));
		dispatcher.register(PhotoListGetAction.class,
				(action, d) -> page(action, read(d, provider, AccountProvider.PHOTOS, action.getUser(),
						action.getAccount(), action.getAlbum().getId())));
		dispatcher.register(GroupListGetAction.class,
				(action, d) -> page(action, provider.content(AccountProvider.GROUPS, action.getAccount().getId(), null)));
		// The members of a group: the users whose accounts of the same type list it.
		dispatcher.register(GroupProfileGetAction.class, (action, d) -> {
			for (Entity entity : provider.content(AccountProvider.GROUPS, action.getAccount().getId(), null)) {
				Group group = (Group) entity;
				// Both ids are compared as strings, so an action id of "42" matches a group whose
				// id is 42.
				if (String.valueOf(group.getId()).equals(action.getId())) {
					GroupProfile profile = new GroupProfile();
					profile.setId(group.getId());
					profile.setName(group.getName());
					// A user is a member when any of their accounts has the same type as the named
					// account and lists this group among its own groups.
					for (Entity member : d.search(User.class, "")) {
						String accounts = Dispatcher.key(new AccountListGetAction(((User) member).getId()));
						// getOrDefault reads the collections map without adding an entry for a
						// user who has no account list.
						for (Entity each : d.store().collections().getOrDefault(accounts, new ArrayList<Entity>())) {
							Account account = (Account) each;
							List<Entity> groups = provider.content(AccountProvider.GROUPS, account.getId(), null);
							if (account.getType() == action.getAccount().getType() && Dispatcher.find(groups, group) != null) {
								profile.getMembers().add((User) member);
								// The break adds each user at most once, even when several of
								// their accounts list the group.
								break;
							}
						}
					}
					return profile;
				}
			}
			throw new NotFoundEntityException("Group#" + action.getId());
		});
		// The file is an uploaded one: its lines are the user's new Skype contact list.
		dispatcher.register(SkypeContactListNewAction.class, (action, d) -> {
			// The file's bytes are looked up in the store's contents by the file's id and decoded
			// as UTF-8. The text is split on LF or CRLF, each line is trimmed, and blank lines are
			// dropped. For example, "alice\r\n\r\n bob \n" gives [alice, bob]. The provider's list
			// is cleared first, so the file replaces the old list rather than adding to it.
			File file = d.stored(File.class, action.getFile());
			List<String> contacts = provider.contacts(action.getUser().getId());
			contacts.clear();
			for (String line : new String(d.store().contents().get(file.getId()), StandardCharsets.UTF_8).split("\r?\n")) {
				if (!line.trim().isEmpty()) {
					contacts.add(line.trim());
				}
			}
			return new Empty();
		});
		dispatcher.register(SkypeContactListGetAction.class,
				(action, d) -> new StringListResponse(new ArrayList<String>(provider.contacts(action.getUser()))));
	}

	/** The accounts an action reads: the one it names, else all the user's accounts. */
	private static List<Entity> accounts(Dispatcher d, Long user, Account account) {
		// A named account is used as given; it is not checked against the user's own account list.
		return account != null ? Collections.<Entity>singletonList(account) : d.list(new AccountListGetAction(user));
	}

	/** What the accounts hold of a kind under a parent, as a new list. */
	private static List<Entity> read(Dispatcher d, AccountProvider provider, String kind, Long user, Account account,
			Object parent) {
		List<Entity> all = new ArrayList<Entity>();
		for (Entity each : accounts(d, user, account)) {
			// Every entry of the user's account list must be an Account, or this cast throws
			// ClassCastException.
			all.addAll(provider.content(kind, ((Account) each).getId(), parent));
		}
		return all;
	}

	/** The live list of the accounts that holds the element, else not found. */
	private static List<Entity> holder(Dispatcher d, AccountProvider provider, String kind, Long user, Account account,
			Object parent, Entity element) throws ServerException {
		for (Entity each : accounts(d, user, account)) {
			List<Entity> list = provider.content(kind, ((Account) each).getId(), parent);
			// The search goes through the accounts in the order of the user's account list and
			// returns the first list that holds the element.
			if (Dispatcher.find(list, element) != null) {
				return list;
			}
		}
		throw new NotFoundEntityException(Dispatcher.identity(element));
	}

	private static BlogPost post(Dispatcher d, AccountProvider provider, Long user, Account account, BlogPost post)
			throws ServerException {
		// holder has already found the post in this list, so find returns the stored post and not
		// null.
		return (BlogPost) Dispatcher.find(holder(d, provider, AccountProvider.POSTS, user, account, null, post), post);
	}

	/** Writes an element to what the account holds; an element with id 0 gets the next id. */
	private static Entity add(AccountProvider provider, String kind, Account account, Object parent, Entity element)
			throws ServerException {
		if (account == null) {
			throw new IllegalActionException("No account to add to");
		}
		List<Entity> list = provider.content(kind, account.getId(), parent);
		// An id of 0 marks a new element, which takes the provider's next id. Any other id must
		// not already be in this account's list: adding id 7 twice throws
		// DuplicateEntityException. Other accounts are not checked.
		if (Dispatcher.id(element) == 0L) {
			Dispatcher.setId(element, provider.nextId());
		} else if (Dispatcher.find(list, element) != null) {
			throw new DuplicateEntityException();
		}
		list.add(element);
		return element;
	}

	private static BlogPost inBlog(BlogPost post, Blog blog) {
		if (blog != null) {
			post.setBlog(blog.getId());
		}
		return post;
	}

	private static boolean contains(Video video, String query) {
		// Fields that are null are skipped, so a video with only a matching URL still counts.
		for (String text : new String[] { video.getName(), video.getDescription(), video.getUrl() }) {
			if (text != null && text.toLowerCase(Locale.ROOT).contains(query)) {
				return true;
			}
		}
		return false;
	}

	private static Entity page(Action<?> action, List<Entity> elements) {
		return Dispatcher.page(action, Array.class, elements);
	}
}
