/*
 * Requests the documents attached to a widget, identified by the widget3d string, for a user
 * through the "widget/document/list" handler. It is a plain holder with public setters, so its
 * fields can change after construction; it is not cacheable and keeps Object identity equality.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Document;

@Handler ("widget/document/list")
public final class WidgetDocumentListGetAction implements Action<Array<Document>> {

  private static final long serialVersionUID = 4169532855519020906L;

  private Long user;

  private String widget3d;

  public WidgetDocumentListGetAction() {
    // Default constructor.
  }

  public WidgetDocumentListGetAction(
      Long user, 
      String widget3d) {
    setUser (user);
    setWidget3d (widget3d);
  }

  public void setUser(Long element) {
    user = element;
  }

  public Long getUser() {
    return user;
  }

  public void setWidget3d(String widget3d) {
    this.widget3d = widget3d;
  }

  public String getWidget3d() {
    return widget3d;
  }
}
