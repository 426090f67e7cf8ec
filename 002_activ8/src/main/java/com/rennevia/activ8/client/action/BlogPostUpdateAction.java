/*
 * Holds the user id, account, blog and post for updating a blog post, with result type Empty. The
 * four-argument constructor sets them once, because all setters are private. Unlike the removal
 * action, it names no list request and no element, so it exposes only getters.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Account;
import com.rennevia.activ8.client.entity.Blog;
import com.rennevia.activ8.client.entity.BlogPost;
import com.rennevia.activ8.client.entity.Empty;

public final class BlogPostUpdateAction implements
        Action<Empty> {
    private static final long serialVersionUID = -6881430327852320905L;

    private Long user;
    private Account account;
    private Blog blog;
    private BlogPost post;

    /**
     * Leaves all four fields null.
     */
    public BlogPostUpdateAction() {
    }

    /**
     * The order of the setter calls has no effect, since each setter only stores its argument.
     */
    public BlogPostUpdateAction(Long userId, Account account, Blog blog,
            BlogPost post) {
        setUser(userId);
        setAccount(account);
        setPost(post);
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
}
