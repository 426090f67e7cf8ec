/*
 * Enumerates account kinds, each fixing two read-only flags through the private constructor;
 * GMAIL, WINDOWS_LIVE and YAHOO report email, and only GOOGLE reports calendar.
 */
package com.rennevia.activ8.common.entity;

public enum AccountType 
{
	/**
	 * First argument sets the email flag, second the calendar flag.
	 */
	GOOGLE			(false, true),
	GMAIL			(true, false),
	YOUTUBE			(false, false),
	FACEBOOK		(false, false),
	TWITTER			(false, false),
	LINKEDIN		(false, false),
	SKYPE			(false, false),
	WINDOWS_LIVE	(true, false),
	YAHOO			(true, false),
	LASTFM			(false, false),
	PICASA			(false, false),
	VIMEO			(false, false),
	BLOGGER			(false, false);
	
	private final boolean email;
	private final boolean calendar;

	private AccountType(boolean email, boolean calendar)
	{
		this.email = email;
		this.calendar = calendar;
	}

	public boolean isEmail() 
	{
		return email;
	}
	
	public boolean isCalendar() 
	{
		return calendar;
	}
}
