/*
 * Requests the list of countries for a locale and, as a Cacheable, supplies a fixed maximum age.
 * Equality and hashing depend only on the locale, so two requests for the same locale act as the
 * same key.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Country;

public class CountryListGetAction implements Action<Array<Country>>, Cacheable {
    private static final long serialVersionUID = 7271036453220525328L;

    private String locale;

    public CountryListGetAction() {
        // Uses a non-null locale so that equals and hashCode can call methods on it.
        setLocale("");
    }

    public CountryListGetAction(String locale) {
        setLocale(locale);
    }

    @Override
    public long getMaxAge() {
        return 1000000000l;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof CountryListGetAction) {
            CountryListGetAction action = (CountryListGetAction) obj;
            return getLocale().equals(action.getLocale());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return getLocale().hashCode();
    }

    private void setLocale(String locale) {
        this.locale = locale;
    }

    public String getLocale() {
        return locale;
    }
}
