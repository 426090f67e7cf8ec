/*
 * Base for every kind of user, holding shared profile data: login name, names, birthdate, email,
 * sex, country, language, time zone, theme, privacy level and institution. Every field has a
 * public setter, and only the birthdate is checked.
 */
package com.rennevia.activ8.client.entity;

import com.rennevia.activ8.common.entity.Country;
import com.rennevia.activ8.common.entity.Language;
import com.rennevia.activ8.common.entity.Sex;
import com.rennevia.activ8.common.entity.TimeZone;
import com.rennevia.activ8.common.entity.VisibilityLevel;

import java.util.Date;

import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * Lists the three subclasses so that JAXB can bind them wherever a User is marshalled or
 * unmarshalled.
 */
@XmlSeeAlso({ Patient.class, Researcher.class, Clinician.class })
public abstract class User implements Entity, HasAsyncLog, HasAsyncSharing, HasAsyncGroups, HasAsyncNotes, HasAsyncEvents {

	private static final long serialVersionUID = 5045191364841212233L;

	// Primitive, so it reads 0 until setId is called.
	private long id;
	private String username;
	private String firstName;
	private String lastName;
	private Date birthdate;
	private String email;
	private Sex sex;
	private Country country;
	private Language language;
	private TimeZone timeZone;
	private Theme theme;
	private VisibilityLevel privacyLevel;
	private Institution institution;

	public void setId(long id) {
		this.id = id;
	}

	@Override
	public long getId() {
		return this.id;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getUsername() {
		return this.username;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getFirstName() {
		return this.firstName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getLastName() {
		return this.lastName;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getEmail() {
		return this.email;
	}

	public void setBirthdate(Date birthdate) {
		// A birthdate after the current moment is rejected, and null is accepted to clear the
		// value. For example, a date one day ahead of now throws IllegalArgumentException and
		// leaves the previous birthdate unchanged, while an earlier hour of today passes.
		if (birthdate != null && birthdate.after(new Date())) {
			throw new IllegalArgumentException("Birthdate cannot happen after today");
		}
		this.birthdate = birthdate;
	}

	public Date getBirthdate() {
		return this.birthdate;
	}

	public void setSex(Sex sex) {
		this.sex = sex;
	}

	public Sex getSex() {
		return this.sex;
	}

	public void setCountry(Country country) {
		this.country = country;
	}

	public Country getCountry() {
		return this.country;
	}

	public void setTheme(Theme theme) {
		this.theme = theme;
	}

	public Theme getTheme() {
		return this.theme;
	}

	public void setPrivacyLevel(VisibilityLevel privacyLevel) {
		this.privacyLevel = privacyLevel;
	}

	public VisibilityLevel getPrivacyLevel() {
		return this.privacyLevel;
	}

	public void setLanguage(Language language) {
		this.language = language;
	}

	public Language getLanguage() {
		return language;
	}

	public void setTimeZone(TimeZone timeZone) {
		this.timeZone = timeZone;
	}

	public TimeZone getTimeZone() {
		return timeZone;
	}

	public void setInstitution(Institution institution) {
		this.institution = institution;
	}

	public Institution getInstitution() {
		return this.institution;
	}
}
