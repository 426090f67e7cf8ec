/*
 * Requests the URL links attached to a widget, identified by widget3d, for a user via the
 * "widget/link/list" handler. Values are set only through the constructor, and without an equals
 * override two requests compare by identity.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Url;

@Handler("widget/link/list")
public final class WidgetLinkListGetAction implements Action<Array<Url>> {

  private static final long serialVersionUID = 4169532855519020906L;

  private Long user;

  private String widget3d;

  public WidgetLinkListGetAction() {
    // Default constructor.
  }

  public WidgetLinkListGetAction(
      Long user, 
      String widget3d) {
    setUser (user);
    setWidget3d (widget3d);
  }
  
  private void setUser(Long element) {
    user = element;
  }
  
  public Long getUser() {
    return user;
  }
  
  private void setWidget3d(String widget3d) {
    this.widget3d = widget3d;
  }
  
  public String getWidget3d() {
    return widget3d;
  }
}
