/*
 * Annotation holding one required ServiceType; default CLASS retention hides it from reflection.
 */
package com.rennevia.activ8.common.entity;

public @interface ServicePackage 
{
	ServiceType value();
}
