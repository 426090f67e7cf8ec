/*
 * Carries a webservice call for the "webservice/invoke" handler: the user, the service URL, the
 * method to call and its input map, with an ObjectMap expected back. All four values are set once
 * through the constructor, and the setters are private, so they cannot change after creation.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.ObjectMap;
import com.rennevia.activ8.client.entity.WebserviceMethod;

/**
 * Invokes a method of a webservice with the given input.
 */
@Handler("webservice/invoke")
public final class WebserviceInvokeAction implements Action <ObjectMap> {

  private static final long serialVersionUID = -1566238396918661660L;

  private Long user;

  private String url;
  
  private WebserviceMethod method;
  
  private ObjectMap input;

  /**
   * Leaves every field null.
   */
  public WebserviceInvokeAction() {
    // Default constructor.
  }

  /**
   * No argument is checked; null values are stored as given.
   */
  public WebserviceInvokeAction(
      Long user,
      String url,
      WebserviceMethod method,
      ObjectMap input) {
    setUser (user);
    setUrl (url);
    setMethod (method);
    setInput (input);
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
  
  private void setMethod(WebserviceMethod element) {
    method = element;
  }
  
  public WebserviceMethod getMethod() {
    return method;
  }
  
  private void setInput(ObjectMap element) {
    input = element;
  }
  
  public ObjectMap getInput() {
    return input;
  }

}
