/*
 * A method annotation kept at runtime that holds an array of MappingProperty entries, so one
 * method can carry several mappings.
 */
package com.rennevia.activ8.common.entity;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface MappingProperties { 
	MappingProperty[] value();
}
