/*
 * Lists visibility levels; most names pair an audience with view or edit rights.
 */
package com.rennevia.activ8.common.entity;

public enum VisibilityLevel 
{
	PUBLIC_VIEW,
	NETWORK_EDIT,
	PRIVATE, 
	NETWORK_VIEW
}
