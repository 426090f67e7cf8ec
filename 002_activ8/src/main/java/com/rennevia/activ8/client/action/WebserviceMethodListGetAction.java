/*
 * Requests the list of web service methods found at one URL. The URL is the action's whole
 * identity for equals and hashCode, and the action reports a fixed maximum age.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.WebserviceMethod;

public final class WebserviceMethodListGetAction implements Action<Array<WebserviceMethod>>, Cacheable {

    private static final long serialVersionUID = 1330876191777088543L;

    private String url;

    public WebserviceMethodListGetAction() { }

    public WebserviceMethodListGetAction(final String url) {
        setUrl(url);
    }

    private void setUrl(final String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public long getMaxAge() {
        // 60 * 60 * 1000 = 3600000, one hour in milliseconds, six times the video search's age.
        return 60 * 60 * 1000L;
    }

    @Override
    public boolean equals(final Object object) {
        if (object instanceof WebserviceMethodListGetAction) {
            final WebserviceMethodListGetAction action = (WebserviceMethodListGetAction) object;
            // The URL is dereferenced here and in hashCode, so it must be non-null before
            // comparing or hashing.
            return getUrl().equals(action.getUrl());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return getUrl().hashCode();
    }
}
