/*
 * A cacheable, scrollable request for the blogs of one account of a user, returning an array of
 * Blog. The start position comes from the three-argument constructor and is 0 otherwise. The count
 * per request is fixed.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Account;
import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Blog;

@Handler("blog/list")
public final class BlogListGetAction implements Action<Array<Blog>>, HasAccount, Cacheable, Scrollable {
	private static final long serialVersionUID = 627840812405932143L;
	private Long user;
	private Account account;
	private int first = 0;

	public BlogListGetAction() {
	}

	public BlogListGetAction(Long user, Account account) {
		this.setUser(user);
		this.setAccount(account);
	}

	public BlogListGetAction(Long user, Account account, int first) {
		this.setUser(user);
		this.setAccount(account);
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

	@Override
	public long getMaxAge() {
		return 2 * 60 * 1000;
	}

	private void setFirst(int first) {
		// Rejects a negative start with IllegalArgumentException; 0 and any positive value are
		// kept.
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
		// Fixed at 20 whatever first is, so a request with first 40 and one with first 0 ask for
		// the same count.
		return 20;
	}
}
