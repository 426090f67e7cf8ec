/*
 * A cacheable, scrollable request for the posts of one blog of an account, returning an array of
 * BlogPost. Unlike the blog list request, it overrides equals and hashCode, so each start offset
 * is a distinct request: user, account, blog and first must all match.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Account;
import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Blog;
import com.rennevia.activ8.client.entity.BlogPost;

public final class BlogPostListGetAction implements Action<Array<BlogPost>>, HasAccount, Cacheable, Scrollable {
	private static final long serialVersionUID = 627840812405932143L;
	private Long user;
	private Account account;
	private Blog blog;
	private int first = 0;

	public BlogPostListGetAction() {
	}

	public BlogPostListGetAction(Long user, Account account, Blog blog) {
		this.setUser(user);
		this.setAccount(account);
		this.setBlog(blog);
	}

	public BlogPostListGetAction(Long user, Account account, Blog blog, int first) {
		this.setUser(user);
		this.setAccount(account);
		this.setBlog(blog);
		this.setFirst(first);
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

	@Override
	public Account getAccount() {
		return account;
	}

	private void setBlog(Blog blog) {
		this.blog = blog;
	}

	public Blog getBlog() {
		return blog;
	}

	@Override
	public long getMaxAge() {
		return 2 * 60 * 1000;
	}

	private void setFirst(int first) {
		if (first < 0)
			throw new IllegalArgumentException("First must be non-negative");
		this.first = first;
	}

	@Override
	public int getFirst() {
		return first;
	}

	@Override
	public int getRecords() {
		// The page count is fixed at 20. The start comes from first, which is 0 unless the
		// four-argument constructor sets it.
		return 20;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof BlogPostListGetAction) {
			BlogPostListGetAction action = (BlogPostListGetAction) obj;
			// Account and blog may be null, and null matches only null. first is compared by
			// value, so offsets 0 and 20 give unequal requests.
			return getUser().equals(action.getUser())
					&& (getAccount() != null ? getAccount().equals(action.getAccount()) : action.getAccount() == null)
					&& (getBlog() != null ? getBlog().equals(action.getBlog()) : action.getBlog() == null)
					&& getFirst() == action.getFirst();
		}
		return false;
	}

	@Override
	public int hashCode() {
		// XORs together the parts that equals compares, adding account and blog only when they are
		// non-null. For user 4 and first 20 with neither set, the hash is 4 ^ 20 = 16.
		int hash = getUser().hashCode() ^ getFirst();
		if (getAccount() != null)
			hash ^= getAccount().hashCode();
		if (getBlog() != null)
			hash ^= getBlog().hashCode();
		return hash;
	}
}
