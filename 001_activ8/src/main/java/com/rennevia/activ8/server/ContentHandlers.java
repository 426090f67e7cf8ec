package com.rennevia.activ8.server;

import static com.rennevia.activ8.stubs.AccountProvider.ALBUMS;
import static com.rennevia.activ8.stubs.AccountProvider.BLOGS;
import static com.rennevia.activ8.stubs.AccountProvider.MUSIC;
import static com.rennevia.activ8.stubs.AccountProvider.PHOTOS;
import static com.rennevia.activ8.stubs.AccountProvider.POSTS;
import static com.rennevia.activ8.stubs.AccountProvider.POST_COMMENTS;
import static com.rennevia.activ8.stubs.AccountProvider.VIDEOS;
import static com.rennevia.activ8.stubs.AccountProvider.VIDEO_COMMENTS;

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
import com.rennevia.activ8.client.entity.StringListResponse;
import com.rennevia.activ8.client.entity.StringResponse;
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
 * Area J: what a user's external accounts hold, written through and read back from the providers'
 * stand-in: blogs, posts with their content and comments, videos with their comments and search,
 * photo albums and photos, music, and the Skype contacts of an uploaded file. An action that names
 * no account reads (and finds what it removes or updates) over all the user's accounts.
 */
public final class ContentHandlers {

	private ContentHandlers() {
	}

	static void register(Dispatcher dispatcher, AccountProvider p) {
		dispatcher.register(BlogListGetAction.class,
				(a, d) -> page(a, read(d, p, BLOGS, a.getUser(), a.getAccount(), null)));
		dispatcher.register(BlogPostListGetAction.class, (a, d) -> {
			List<Entity> posts = read(d, p, POSTS, a.getUser(), a.getAccount(), null);
			if (a.getBlog() != null) {
				posts.removeIf(post -> !Long.valueOf(a.getBlog().getId()).equals(((BlogPost) post).getBlog()));
			}
			return page(a, posts);
		});
		dispatcher.register(BlogPostNewAction.class, (a, d) -> {
			BlogPost post = inBlog(a.getPost(), a.getBlog());
			post.setContent(a.getContent());
			return add(p, POSTS, a.getAccount(), null, post);
		});
		dispatcher.register(BlogPostUpdateAction.class, (a, d) -> {
			List<Entity> posts = holder(d, p, POSTS, a.getUser(), a.getAccount(), null, a.getPost());
			posts.set(posts.indexOf(Dispatcher.find(posts, a.getPost())), inBlog(a.getPost(), a.getBlog()));
			return new Empty();
		});
		dispatcher.register(BlogPostRemoveAction.class, (a, d) -> {
			List<Entity> posts = holder(d, p, POSTS, a.getUser(), a.getAccount(), null, a.getPost());
			posts.remove(Dispatcher.find(posts, a.getPost()));
			return new Empty();
		});
		dispatcher.register(BlogPostContentUpdateAction.class, (a, d) -> {
			post(d, p, a.getUser(), a.getAccount(), a.getPost()).setContent(a.getContent());
			return new Empty();
		});
		dispatcher.register(BlogPostContentGetAction.class, (a, d) -> {
			BlogPost probe = new BlogPost();
			probe.setId(Long.parseLong(a.getPost()));
			return new StringResponse(post(d, p, a.getUser(), a.getAccount(), probe).getContent());
		});
		dispatcher.register(BlogPostCommentListGetAction.class,
				(a, d) -> page(a, read(d, p, POST_COMMENTS, a.getUser(), a.getAccount(), a.getPost())));
		dispatcher.register(VideoAddAction.class, (a, d) -> {
			add(p, VIDEOS, a.getAccount(), null, a.getVideo());
			return new Empty();
		});
		dispatcher.register(VideoRemoveAction.class, (a, d) -> {
			List<Entity> videos = holder(d, p, VIDEOS, a.getUser(), a.getAccount(), null, a.getVideo());
			videos.remove(Dispatcher.find(videos, a.getVideo()));
			return new Empty();
		});
		dispatcher.register(VideoListGetAction.class,
				(a, d) -> page(a, read(d, p, VIDEOS, a.getUser(), a.getAccount(), null)));
		dispatcher.register(VideoSearchAction.class, (a, d) -> {
			String query = a.getQuery() == null ? "" : a.getQuery().toLowerCase(Locale.ROOT);
			List<Entity> videos = read(d, p, VIDEOS, a.getUser(), a.getAccount(), null);
			videos.removeIf(video -> !contains((Video) video, query));
			return page(a, videos);
		});
		dispatcher.register(VideoCommentListGetAction.class,
				(a, d) -> page(a, read(d, p, VIDEO_COMMENTS, a.getUser(), a.getAccount(), a.getVideo().getId())));
		dispatcher.register(MusicListGetAction.class,
				(a, d) -> page(a, read(d, p, MUSIC, a.getUser(), a.getAccount(), null)));
		dispatcher.register(PhotoAlbumListGetAction.class,
				(a, d) -> page(a, read(d, p, ALBUMS, a.getUser(), a.getAccount(), null)));
		dispatcher.register(PhotoListGetAction.class,
				(a, d) -> page(a, read(d, p, PHOTOS, a.getUser(), a.getAccount(), a.getAlbum().getId())));
		// The file is an uploaded one: its lines are the user's new Skype contact list.
		dispatcher.register(SkypeContactListNewAction.class, (a, d) -> {
			File file = d.stored(File.class, a.getFile());
			List<String> contacts = p.contacts(a.getUser().getId());
			contacts.clear();
			for (String line : new String(d.store().contents().get(file.getId()), StandardCharsets.UTF_8).split("\r?\n")) {
				if (!line.trim().isEmpty()) {
					contacts.add(line.trim());
				}
			}
			return new Empty();
		});
		dispatcher.register(SkypeContactListGetAction.class,
				(a, d) -> new StringListResponse(new ArrayList<String>(p.contacts(a.getUser()))));
	}

	/** The accounts an action reads: the one it names, else all the user's accounts. */
	private static List<Entity> accounts(Dispatcher d, Long user, Account account) {
		return account != null ? Collections.<Entity>singletonList(account) : d.list(new AccountListGetAction(user));
	}

	/** What the accounts hold of a kind under a parent, as a new list. */
	private static List<Entity> read(Dispatcher d, AccountProvider p, String kind, Long user, Account account,
			Object parent) {
		List<Entity> all = new ArrayList<Entity>();
		for (Entity each : accounts(d, user, account)) {
			all.addAll(p.content(kind, ((Account) each).getId(), parent));
		}
		return all;
	}

	/** The live list of the accounts that holds the element, else not found. */
	private static List<Entity> holder(Dispatcher d, AccountProvider p, String kind, Long user, Account account,
			Object parent, Entity element) throws ServerException {
		for (Entity each : accounts(d, user, account)) {
			List<Entity> list = p.content(kind, ((Account) each).getId(), parent);
			if (Dispatcher.find(list, element) != null) {
				return list;
			}
		}
		throw new NotFoundEntityException(Dispatcher.identity(element));
	}

	private static BlogPost post(Dispatcher d, AccountProvider p, Long user, Account account, BlogPost post)
			throws ServerException {
		return (BlogPost) Dispatcher.find(holder(d, p, POSTS, user, account, null, post), post);
	}

	/** Writes an element to what the account holds; an element with id 0 gets the next id. */
	private static Entity add(AccountProvider p, String kind, Account account, Object parent, Entity element)
			throws ServerException {
		if (account == null) {
			throw new IllegalActionException("No account to add to");
		}
		List<Entity> list = p.content(kind, account.getId(), parent);
		if (Dispatcher.id(element) == 0L) {
			Dispatcher.setId(element, p.nextId());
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
