package com.rennevia.activ8.common.entity;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** 
 * This is a java Annotation (Metadata) that can be used to describe the target class (or interface).
 * The purpose of the MappingClass annotation is to provide information for the default mapping behavior of a class or to 
 * provide "inherited" mapping for subclasses...
 * 
 * This type of annotation is retained by the VM so it can be discovered and used at runtime by reflection. 
 * This annotation should be documented by javadoc tool.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface MappingClass {
    /** This property specify the type of entity that is represented by this class */
    Class<?> type() default Object.class;
    
    /** This property specify the name of the entity that is represented by this class */
    String name() default "";
}
