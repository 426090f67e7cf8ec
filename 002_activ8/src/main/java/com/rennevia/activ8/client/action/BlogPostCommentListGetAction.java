/*
 * A cacheable request for the comments on one post of a blog, returning an array of Comment.
 * equals and hashCode identify it by the user, the post string and the account. The blog is
 * carried along but neither method compares it, so two requests that differ only in blog are
 * equal.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Account;
import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Blog;
import com.rennevia.activ8.client.entity.Comment;

@Handler("blog/post/comments")
public class BlogPostCommentListGetAction implements Action<Array<Comment>>, Cacheable {
	private static final long serialVersionUID = 48882002090381727L;
	private Long user;
	private Account account;
	private Blog blog;
	private String post;

	public BlogPostCommentListGetAction() {
	}

	public BlogPostCommentListGetAction(Long user, Account account, Blog blog, String post) {
		this.setUser(user);
		this.setAccount(account);
		this.setBlog(blog);
		this.setPost(post);
	}

	private void setUser(Long user) {
		this.user = user;
	}

	@Override
	public Long getUser() {
		return user;
	}

	private void setAccount(Account account) {
		this.account = account;
	}

	public Account getAccount() {
		return account;
	}

	@Override
	public long getMaxAge() {
		return 5 * 60 * 1000;
	}

	@Override
	public int hashCode() {
		// Hashes only what equals compares. With user 2, post "a" and no account, the hash is 2 ^
		// 97 = 99. The account hash is XORed in only when present, which stays consistent because
		// equals needs both accounts null or both equal.
		int hash = this.getUser().hashCode() ^ this.getPost().hashCode();
		if (this.getAccount() != null)
			hash ^= this.getAccount().hashCode();
		return hash;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof BlogPostCommentListGetAction) {
			BlogPostCommentListGetAction action = (BlogPostCommentListGetAction) obj;
			// User and post must be non-null on this side and equal on the other. The account may
			// be null on both sides.
			if (this.getUser() != null && this.getUser().equals(action.getUser())
					&& this.getPost() != null && this.getPost().equals(action.getPost())
					&& (this.getAccount() != null ? this.getAccount().equals(action.getAccount())
							: action.getAccount() == null))
				return true;
			else
				return false;
		}
		return false;
	}

	public void setBlog(Blog blog) {
		this.blog = blog;
	}

	public Blog getBlog() {
		return blog;
	}

	public void setPost(String post) {
		this.post = post;
	}

	public String getPost() {
		return post;
	}
}
