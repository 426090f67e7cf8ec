/*
 * Describes a request to add one service type for a user, with an empty result. As an insertion it
 * names the list request it touches, built for the same user, and the added element, which is the
 * type.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.common.entity.ServiceType;

public final class ServiceNewAction
    implements Action<Empty>, Insertion<ServiceListGetAction> {

  private static final long serialVersionUID = 2500576138757211541L;
  private Long user;
  private ServiceType type;

  public ServiceNewAction() {
    super();
  }

  public ServiceNewAction(Long user, ServiceType type) {
    this.setUser(user);
    this.setType(type);
  }

  private void setUser(Long user) {
    this.user = user;
  }

  @Override
  public Long getUser() {
    return this.user;
  }

  private void setType(ServiceType type) {
    this.type = type;
  }

  /**
   * @return the type
   */
  public ServiceType getType() {
    return this.type;
  }

  @Override
  public ServiceListGetAction getNewCollection() {
    return new ServiceListGetAction(this.getUser());
  }

  @Override
  public Entity getElement() {
    return this.getType();
  }
}
