/*
 * Asks the "widget/link/new" handler to add a link to a widget for a user and returns the
 * resulting Url.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Url;

@Handler("widget/link/new")
public final class WidgetLinkNewAction implements Action <Url> {

  private static final long serialVersionUID = -4050873530729887331L;

  private Long user;

  private String widget3D;

  private Url link;

  public WidgetLinkNewAction() {
    // Default constructor.
  }

  public WidgetLinkNewAction(
      Long user, 
      String tagId, 
      Url url) { 
    setUser (user);
    setTag (tagId);
    setLink (url);
  }

  public void setUser(Long element) {
    user = element;
  }

  public Long getUser() {
    return user;
  }

  public void setLink(Url url) {
    link = url;
  }

  public Url getLink() {
    return link;
  }

  /**
   * Stores the widget identifier that getWidget3D reads back; the constructor routes its tagId
   * argument here.
   */
  public void setTag(String tagId) {
    widget3D = tagId;
  }

  public String getWidget3D() {
    return widget3D;
  }
}
