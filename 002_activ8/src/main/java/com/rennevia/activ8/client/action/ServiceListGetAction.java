/*
 * Describes a request for one user's list of service types that can be cached; its equality and
 * hash code depend only on the user id, so separate requests for the same user compare equal.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.common.entity.ServiceType;

public final class ServiceListGetAction
    implements Action<Array<ServiceType>>, Cacheable {

  private static final long serialVersionUID = 5887428045660051599L;
  private Long user;

  public ServiceListGetAction() {
    super();
  }

  public ServiceListGetAction(Long user) {
    super();
    this.setUser(user);
  }

  private void setUser(Long user) {
    this.user = user;

  }

  @Override
  public Long getUser() {
    return this.user;
  }

  @Override
  public long getMaxAge() {
    return 120000;
  }

  @Override
  public boolean equals(Object obj) {
    // Requires a non-null user on this instance; one built with the no-arg constructor has none.
    if (obj instanceof ServiceListGetAction) {
      ServiceListGetAction action = (ServiceListGetAction) obj;
      return this.getUser().equals(action.getUser());
    }
    return false;
  }

  @Override
  public int hashCode() {
    return this.getUser().hashCode();
  }
}
