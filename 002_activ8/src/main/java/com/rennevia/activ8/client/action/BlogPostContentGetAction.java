/*
 * A cacheable request for the content of one blog post, returning a StringResponse. Like the
 * comment list request, equals and hashCode identify it by user, post string and account and leave
 * out the blog. BlogPostContentUpdateAction builds a matching instance to name the entry its
 * change makes invalid.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Account;
import com.rennevia.activ8.client.entity.Blog;
import com.rennevia.activ8.client.entity.StringResponse;

public final class BlogPostContentGetAction implements Action<StringResponse>, Cacheable {
	private static final long serialVersionUID = -63366572821801308L;
	private Long user;
	private Account account;
	private Blog blog;
	private String post;

	public BlogPostContentGetAction() {
	}

	public BlogPostContentGetAction(Long user, Account account, Blog blog, String post) {
		this.setUser(user);
		this.setAccount(account);
		this.setPost(post);
		this.setBlog(blog);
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

	private void setPost(String post) {
		this.post = post;
	}

	public String getPost() {
		return post;
	}

	private void setBlog(Blog blog) {
		this.blog = blog;
	}

	public Blog getBlog() {
		return blog;
	}

	@Override
	public long getMaxAge() {
		// 24 * 60 * 60 * 1000 = 86400000, the number of milliseconds in a day and the longest age
		// among these requests.
		return 24 * 60 * 60 * 1000;
	}

	@Override
	public int hashCode() {
		int hash = this.getUser().hashCode() ^ this.getPost().hashCode();
		if (this.getAccount() != null)
			hash ^= this.getAccount().hashCode();
		return hash;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof BlogPostContentGetAction) {
			BlogPostContentGetAction action = (BlogPostContentGetAction) obj;
			// The account comparison handles null: a null account matches only another null
			// account, and a non-null one is compared with equals.
			if (this.getUser().equals(action.getUser()) && this.getPost().equals(action.getPost())
					&& (this.getAccount() != null ? this.getAccount().equals(action.getAccount())
							: action.getAccount() == null))
				return true;
			else
				return false;
		}
		return false;
	}
}
