/*
 * Carries the data for removing a blog post: the requesting user id, the post, and optionally the
 * blog and account. All of these are filled only through the constructors, because every setter is
 * private. As a Deletion of BlogPostListGetAction, it pairs the element returned by getElement
 * with the blog post list request built by getOldCollection. The action's result type is Empty.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Account;
import com.rennevia.activ8.client.entity.Blog;
import com.rennevia.activ8.client.entity.BlogPost;
import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Entity;

public final class BlogPostRemoveAction implements
        Action<Empty>,
        Deletion<BlogPostListGetAction> {
    private static final long serialVersionUID = -6191388316716910445L;

    private Long user;
    private Account account;
    private BlogPost post;
    private Blog blog;

    /**
     * Leaves every field null.
     */
    public BlogPostRemoveAction() {
    }

    /**
     * The two- and three-argument forms leave account, and in the first case blog, null, and those
     * nulls pass straight into getOldCollection.
     */
    public BlogPostRemoveAction(Long userId, BlogPost post) {
        setUser(userId);
        setPost(post);
    }

    public BlogPostRemoveAction(Long userId, BlogPost post, Blog blog) {
        setUser(userId);
        setPost(post);
        setBlog(blog);
    }

    public BlogPostRemoveAction(Long userId, Account account, BlogPost post,
            Blog blog) {
        setUser(userId);
        setPost(post);
        setAccount(account);
        setBlog(blog);
    }

    private void setUser(Long user) {
        this.user = user;
    }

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

    private void setAccount(Account account) {
        this.account = account;
    }

    public Account getAccount() {
        return account;
    }

    /**
     * Builds the list request from the same user, account and blog, with a final argument of 0.
     * Any of these that the chosen constructor left null is passed on as null.
     */
    public BlogPostListGetAction getOldCollection() {
        return new BlogPostListGetAction(getUser(), getAccount(), getBlog(), 0);
    }

    public Entity getElement() {
        return getPost();
    }


}
