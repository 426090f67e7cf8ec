package com.rennevia.activ8.common.entity;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept at runtime so it can be read by reflection; only one fits a method, so use
 * MappingProperties for several.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface MappingProperty { 
	/** This property specify the name of the entity property attached to this mapping */
	String name() default "";
	
	/** 
	 * Optional mapping function that will be used to convert the value of the property into another
	 * (ex. Province might be mapped into a ProvinceSummary)
	 */
	@SuppressWarnings("unchecked")
	Class<? extends MappingFunction<?,?>>[] function() default {};

	String output() default "";
}
