/*
 * Holds a message header: id, sender, receivers, subject, date and a read flag. setReceivers is
 * private, so receivers are changed only by editing the list that getReceivers returns.
 */
package com.rennevia.activ8.client.entity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SimpleMessage implements Entity {

	private static final long	serialVersionUID	= 3969948084981298412L;

	private String				id;
	private String				from;
	private List<String>		receivers;
	private String				subject;
	private Date				date;
	private boolean				read;

	public void setId(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public void setSender(String from) {
		this.from = from;
	}

	public String getSender() {
		return from;
	}

	private void setReceivers(List<String> receivers) {
		this.receivers = receivers;
	}

	public List<String> getReceivers() {
		// Creates an empty list on the first read, so callers can add receivers without a null
		// check; later calls return that same list.
		if (receivers == null) {
			setReceivers(new ArrayList<String>());
		}

		return receivers;
	}

	public void setSubject(String subject) {
		// Null throws IllegalArgumentException and more than 511 characters throws
		// IndexOutOfBoundsException. For example, 511 characters are stored, while 512 throw and
		// leave the earlier subject in place.
		if (subject == null) {
			throw new IllegalArgumentException("Subject is null");
		} else if (subject.length() > 511) {
			throw new IndexOutOfBoundsException(
					"Subject is too long (max. 511)");
		} else {
			this.subject = subject;
		}
	}

	public String getSubject() {
		return subject;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public Date getDate() {
		return date;
	}

	public void setRead(boolean read) {
		this.read = read;
	}

	public boolean isRead() {
		return read;
	}
}
