/*
 * Describes a cacheable request for the types offered by the webservice at a URL, served by
 * "webservice/types" with a five-minute max age. Equality and hashing use only the URL, so the
 * same URL requested by different users yields equal actions.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.WebserviceType;

/**
 * Retrieves the types of the webservice at a URL.
 */
@Handler("webservice/types")
public final class WebserviceTypeListGetAction implements Action <Array<WebserviceType>>, Cacheable {

  private static final long serialVersionUID = 3109695687561833262L;

  private Long user;
  
  private String url;

  public WebserviceTypeListGetAction() {
    // Default constructor.
  }

  public WebserviceTypeListGetAction(
      Long user, String url) { 
    setUser (user);
    setUrl (url);
  }

  private void setUser(Long element) {
    user = element;
  }
  
  public Long getUser() {
    return user;
  }
  
  private void setUrl(String url) {
    this.url = url;
  }
  
  public String getUrl() {
    return url;
  }

  @Override
  public long getMaxAge() {
    // 5 minutes
    return 300000L;
  }

  @Override
  public int hashCode() {
    // The URL must be non-null; the user plays no part in the hash, matching equals.
    return getUrl().hashCode();
  }

  @Override
  public boolean equals(Object object) {
    if (object instanceof WebserviceTypeListGetAction) {
      WebserviceTypeListGetAction action = (WebserviceTypeListGetAction) object;
      return getUrl().equals(action.getUrl());
    }
    return false;
  }

}
