/*
 * Describes a request for one user's events between two dates, optionally tied to an account. The
 * constructors set every field through private setters, and there are no public setters. The
 * setters reject a null user, a null end and an end earlier than the start. equals and hashCode
 * treat a missing start or account as a value of its own, so two requests with the same fields
 * compare and hash alike.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Account;
import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Event;

import java.util.Date;

/**
 * Action to return the events of a user between two dates
 */
public class EventListGetAction implements Action<Array<Event>>, HasAccount, Cacheable {
	private static final long serialVersionUID = -6875097996327227059L;

	private Long user;
	private Date start;
	private Date end;
	private Account account;
	
	public EventListGetAction() { }
	
	public EventListGetAction(final Long user, final Date start, final Date end) {
		setUser(user);
		// Start must be set before end, because setEnd checks the end against getStart(); if the
		// order were reversed the range check would see a null start and pass.
		setStart(start);
		setEnd(end);
	}
	
	public EventListGetAction(final Long user, final Date start, final Date end, final Account account) {
		this(user, start, end);
		setAccount(account);
	}
	
	private void setUser(final Long user) {
		if(user == null) {
			throw new IllegalArgumentException("User is null");
		}
		
		this.user = user;
	}
	
	public Long getUser() {
		return user;
	}
	
	private void setStart(final Date start) {
		this.start = start;
	}
	
	public Date getStart() {
		return start;
	}
	
	private void setEnd(final Date end) {
		if(end == null) {
			throw new IllegalArgumentException("Incorrect end date");
		}
		
		// Only a strictly later start is rejected, so start and end at the same instant are
		// accepted.
		if(getStart() != null && getStart().after(end)) {
			throw new IllegalArgumentException("End date is before start date");
		}
		
		this.end = end;
	}
	
	public Date getEnd() {
		return end;
	}
	
	private void setAccount(final Account account) {
		this.account = account;
	}
	
	@Override
	public Account getAccount() {
		return account;
	}

	@Override
	public long getMaxAge() {
		return 60000;
	}

	@Override
	public boolean equals(final Object obj) {
		if(obj instanceof EventListGetAction) {
			final EventListGetAction action = (EventListGetAction) obj;
			
			// User and end are compared directly because the validating constructors reject null
			// for them; start and account may be null and match only when both are null.
			return getUser().equals(action.getUser()) && 
				   (getStart() != null ? getStart().equals(action.getStart()) : action.getStart() == null) &&
				   getEnd().equals(action.getEnd()) && 
				   (getAccount() != null ? getAccount().equals(action.getAccount()) : action.getAccount() == null);
		}
		
		return false;
	}
	
	@Override
	public int hashCode() {
		// Start and account are folded in only when present, which matches equals.
		int hash = getUser().hashCode() ^ getEnd().hashCode();
		if(getStart() != null) {
			hash ^= getStart().hashCode();
		}
		if(getAccount() != null) {
			hash ^= getAccount().hashCode();
		}
		return hash;
	}

}
