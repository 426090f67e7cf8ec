/*
 * Asks the "widget/document/new" handler to attach a new document to a widget for a user,
 * returning Empty. The constructor's tagId argument becomes the widget3D value, and all setters
 * are private, so the three values are fixed at construction.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Document;
import com.rennevia.activ8.client.entity.Empty;

/**
 * Creates a new document to an identified widget.
 */
@Handler("widget/document/new")
public final class WidgetDocumentNewAction implements Action <Empty> {

  private static final long serialVersionUID = 7094135502661255090L;

  private Long user;

  private String widget3D;

  /**
   * The document to store, held by reference and not copied.
   */
  private Document file;

  public WidgetDocumentNewAction() {
    // Default constructor
  }

  public WidgetDocumentNewAction(
      Long user,
      String tagId, 
      Document file) { 
    setUser (user);
    setWidget3D (tagId);
    setFile (file);
  }

  private void setUser(Long element) {
    user = element;
  }
  
  public Long getUser() {
    return user;
  }
  
  private void setWidget3D(String tagId) {
    widget3D = tagId;
  }
  
  public String getWidget3D() {
    return widget3D;
  }

  private void setFile(Document file) {
    this.file = file;
  }

  public Document getFile() {
    return file;
  }

}
