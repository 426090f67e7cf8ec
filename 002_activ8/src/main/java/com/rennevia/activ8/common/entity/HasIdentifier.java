/*
 * Marks an Entity exposing a primitive long identifier, which cannot be null.
 */
package com.rennevia.activ8.common.entity;

import com.rennevia.activ8.client.entity.Entity;

public interface HasIdentifier extends Entity 
{
	public long getId();
}
