/*
 * Carries new content for an existing blog post and returns Empty. Its only link to cached data is
 * getInvalid, which rebuilds the BlogPostContentGetAction for the same post.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Account;
import com.rennevia.activ8.client.entity.Blog;
import com.rennevia.activ8.client.entity.BlogPost;
import com.rennevia.activ8.client.entity.Empty;

/**
 * Replaces the content of a post. It declares no Insertion or Deletion; the cached content of the
 * post is invalid after it.
 */
public final class BlogPostContentUpdateAction implements Action<Empty>, CacheInvalidation<BlogPostContentGetAction> {
	private static final long serialVersionUID = -6881430327852320905L;
	private Long user;
	private Account account;
	private Blog blog;
	private BlogPost post;
	private String content;

	public BlogPostContentUpdateAction() {
	}

	public BlogPostContentUpdateAction(Long user, Account account, Blog blog, BlogPost post, String content) {
		this.setUser(user);
		this.setAccount(account);
		this.setPost(post);
		this.setBlog(blog);
		this.setContent(content);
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

	public Account getAccount() {
		return account;
	}

	private void setAccount(Account account) {
		this.account = account;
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
		this.content = content;
	}

	public String getContent() {
		return content;
	}

	@Override
	public BlogPostContentGetAction getInvalid() {
		// The post is named by its id as a string, so id 42 becomes "42". BlogPostContentGetAction
		// compares only user, post string and account, so the result equals a content request made
		// with that user, that account and "42", whatever blog either holds.
		return new BlogPostContentGetAction(getUser(), getAccount(), getBlog(), String.valueOf(getPost().getId()));
	}
}
