package com.rennevia.activ8.client.entity;

import com.rennevia.activ8.common.entity.HasIdentifier;

/** Tags an entity whose own items are fetched by its id. */
public interface HasAsyncProjects extends HasIdentifier {
}
