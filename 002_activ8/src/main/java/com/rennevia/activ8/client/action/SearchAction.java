/*
 * Contract for cacheable, scrollable searches that return an Array of entities and carry a user id
 * and a query string.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Entity;

public interface SearchAction <R extends Entity> 
extends Action <Array<R>>, Cacheable, Scrollable {

    @Override
    public Long getUser();

    public String getQuery();

}
