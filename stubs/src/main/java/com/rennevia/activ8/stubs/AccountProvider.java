package com.rennevia.activ8.stubs;

import com.rennevia.activ8.client.entity.Album;
import com.rennevia.activ8.client.entity.Blog;
import com.rennevia.activ8.client.entity.Comment;
import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.Group;
import com.rennevia.activ8.client.entity.Html;
import com.rennevia.activ8.client.entity.Picture;
import com.rennevia.activ8.client.entity.Video;
import com.rennevia.activ8.common.entity.AccountType;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stands in for the outside services behind a user's external accounts: their sign-in (a token
 * page and the access token it grants) and what each account holds there (blogs, posts, comments,
 * videos, photo albums and photos, music, groups, Skype contacts). It keeps that content in memory by
 * kind, account and parent. The kinds that no action writes are read from the folder given, one file
 * a kind ({@code <kind>.tsv}), one tab-separated line an item: account id, parent id (may be empty),
 * id, then name and url (a comment: author and content; music: name, url and description; a group:
 * name).
 */
public class AccountProvider {

	public static final String BLOGS = "blogs", POSTS = "posts", POST_COMMENTS = "post-comments",
			VIDEOS = "videos", VIDEO_COMMENTS = "video-comments", ALBUMS = "albums", PHOTOS = "photos",
			MUSIC = "music", GROUPS = "groups";

	private final File folder;
	private final String address;
	private final Map<String, List<Entity>> content = new HashMap<String, List<Entity>>();
	private final Set<String> read = new HashSet<String>();
	private final Map<String, AccountType> requests = new HashMap<String, AccountType>();
	private final Map<Long, List<String>> contacts = new HashMap<Long, List<String>>();
	private long lastId;

	/**
	 * @param folder the folder of the files of content no action writes
	 * @param address where the sign-in pages are served
	 */
	public AccountProvider(File folder, String address) {
		this.folder = folder;
		this.address = address;
	}

	/** The sign-in page of the type's service, naming a fresh request token and the callback. */
	public synchronized Html tokenPage(AccountType type, String domain, String callback) {
		if (type == null) {
			throw new IllegalArgumentException("No account type, so no sign-in service");
		}
		String token = UUID.randomUUID().toString();
		requests.put(token, type);
		String url = address + "/" + type.name().toLowerCase(Locale.ROOT) + "?token=" + token + "&callback="
				+ URLEncoder.encode(String.valueOf(callback), StandardCharsets.UTF_8)
				+ (domain == null ? "" : "&domain=" + URLEncoder.encode(domain, StandardCharsets.UTF_8));
		Html page = new Html();
		page.setUrl(url);
		page.setName("Sign in to " + type);
		page.setContent("<html><body><a href=\"" + url.replace("&", "&amp;") + "\">Sign in to " + type
				+ "</a></body></html>");
		return page;
	}

	/**
	 * The access token granted for the request token a callback names (its token parameter, or the
	 * callback itself: the code shown out of band); null when no such token was asked. A request
	 * token is granted once.
	 */
	public synchronized String accessToken(String callback) {
		String token = callback;
		int at = callback.indexOf("token=");
		if (at >= 0) {
			token = callback.substring(at + 6).split("&")[0];
		}
		return requests.remove(token) == null ? null : UUID.randomUUID().toString();
	}

	/** What an account holds of a kind under a parent (null: none), as the live list. */
	public synchronized List<Entity> content(String kind, long account, Object parent) {
		if (read.add(kind)) {
			read(kind);
		}
		return content.computeIfAbsent(kind + "|" + account + "|" + parent, k -> new ArrayList<Entity>());
	}

	public synchronized long nextId() {
		return ++lastId;
	}

	/** The Skype contacts of a user, as the live list. */
	public synchronized List<String> contacts(long user) {
		return contacts.computeIfAbsent(user, k -> new ArrayList<String>());
	}

	private void read(String kind) {
		File file = new File(folder, kind + ".tsv");
		if (!file.isFile()) {
			return;
		}
		try {
			for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
				String[] f = line.split("\t", -1);
				if (f.length >= 4) {
					content(kind, Long.parseLong(f[0]), f[1].isEmpty() ? null : f[1])
							.add(item(kind, Long.parseLong(f[2]), f[3], f.length > 4 ? f[4] : null, f.length > 5 ? f[5] : null));
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static Entity item(String kind, long id, String first, String second, String third) {
		switch (kind) {
		case BLOGS:
			Blog blog = new Blog();
			blog.setId(id);
			blog.setName(first);
			blog.setUrl(second);
			return blog;
		case ALBUMS:
			Album album = new Album();
			album.setId(id);
			album.setName(first);
			album.setUrl(second);
			return album;
		case PHOTOS:
			Picture picture = new Picture();
			picture.setId(id);
			picture.setName(first);
			picture.setUrl(second);
			return picture;
		case MUSIC:
			Video track = new Video();
			track.setId(id);
			track.setName(first);
			track.setUrl(second);
			track.setDescription(third);
			return track;
		case POST_COMMENTS:
		case VIDEO_COMMENTS:
			Comment comment = new Comment();
			comment.setId(id);
			comment.setAuthor(first);
			comment.setContent(second);
			return comment;
		case GROUPS:
			Group group = new Group();
			group.setId(id);
			group.setName(first);
			return group;
		default:
			throw new IllegalArgumentException("No " + kind + " are read from files");
		}
	}
}
