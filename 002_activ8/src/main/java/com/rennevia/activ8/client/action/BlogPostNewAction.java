/*
 * Creates a post in a blog and returns the stored BlogPost. The content is checked during
 * construction. getNewCollection names the first page of the post list for the same user, account
 * and blog.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Account;
import com.rennevia.activ8.client.entity.Blog;
import com.rennevia.activ8.client.entity.BlogPost;
import com.rennevia.activ8.client.entity.Entity;

@Handler("blog/post/new")
public final class BlogPostNewAction implements Action<BlogPost>, Insertion<BlogPostListGetAction>,
		Persist<BlogPost> {
	private static final long serialVersionUID = -6191388316716910445L;
	private Long user;
	private Account account;
	private Blog blog;
	private BlogPost post;
	private String content;

	public BlogPostNewAction() {
	}

	public BlogPostNewAction(Long user, Account account, Blog blog, BlogPost post, String content) {
		this.setUser(user);
		this.setAccount(account);
		this.setPost(post);
		this.setContent(content);
		this.setBlog(blog);
	}

	private void setUser(Long user) {
		this.user = user;
	}

	@Override
	public Long getUser() {
		return user;
	}

	private void setPost(BlogPost post) {
		this.post = post;
	}

	public BlogPost getPost() {
		return post;
	}

	private void setBlog(Blog blog) {
		this.blog = blog;
	}

	public Blog getBlog() {
		return blog;
	}

	private void setContent(String content) {
		// Null content throws IllegalArgumentException, and content longer than 65536 characters
		// throws IndexOutOfBoundsException. A length of exactly 65536 is accepted.
		if (content == null)
			throw new IllegalArgumentException("Content is null");
		if (content.length() > 65536)
			throw new IndexOutOfBoundsException("Content is too long (max. 65536)");
		this.content = content;
	}

	public String getContent() {
		return content;
	}

	private void setAccount(Account account) {
		this.account = account;
	}

	public Account getAccount() {
		return account;
	}

	@Override
	public BlogPostListGetAction getNewCollection() {
		// With first 0, the result equals a BlogPostListGetAction built by the three-argument
		// constructor for the same user, account and blog, because that constructor leaves first
		// at 0. Requests at other offsets do not match it.
		return new BlogPostListGetAction(this.getUser(), this.getAccount(), this.getBlog(), 0);
	}

	@Override
	public Entity getElement() {
		return this.getPost();
	}
}
