/*
 * Converts one input value to an output and receives extra context through the map.
 */
package com.rennevia.activ8.common.entity;

import java.util.Map;

public interface MappingFunction<I, O> { public O map(I input, Map<String,Object> additionalData); }
