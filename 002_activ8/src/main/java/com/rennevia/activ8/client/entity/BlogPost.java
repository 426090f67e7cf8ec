/*
 * Holds one post of a blog: its title, content text and date, tied to its blog by the blog's id
 * rather than by an object.
 */
package com.rennevia.activ8.client.entity;

import com.rennevia.activ8.common.entity.HasIdentifier;

import java.util.Date;

public class BlogPost implements HasIdentifier {

	private static final long serialVersionUID = 1L;

	private long id;
	/**
	 * Boxed Long, so a post may exist before it belongs to any blog; getBlog then returns null.
	 */
	private Long blog;
	private String title;
	private String content;
	private Date date;

	public void setId(long id) {
		this.id = id;
	}

	@Override
	public long getId() {
		return id;
	}

	public void setBlog(Long blog) {
		this.blog = blog;
	}

	public Long getBlog() {
		return blog;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getContent() {
		return content;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public Date getDate() {
		return date;
	}
}
