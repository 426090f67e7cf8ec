/*
 * Adds no members to HasIdentifier and only tags the types that implement it.
 */
package com.rennevia.activ8.client.entity;

import com.rennevia.activ8.common.entity.HasIdentifier;

public interface HasCards extends HasIdentifier {

}
