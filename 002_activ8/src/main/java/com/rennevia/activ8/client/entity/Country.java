/*
 * Client-side country with an id and a name. MappingClass names its server counterpart, and the
 * two annotated getters mark the properties for runtime mapping.
 */
package com.rennevia.activ8.client.entity;

import com.rennevia.activ8.common.entity.MappingClass;
import com.rennevia.activ8.common.entity.MappingProperty;

@MappingClass(name = "com.rennevia.activ8.server.entity.Country") 
public final class Country implements Entity, HasAsyncLocales {
    private static final long serialVersionUID = 1416612334366928657L;
    private String id;
    private String name;
    public void setId(String id) { this.id = id; }
        /**
         * MappingProperty is given no name here, so its name stays at the empty default.
         */
        @MappingProperty     public String getId() { return this.id; } 
    public void setName(String name) { this.name = name; }
        @MappingProperty     public String getName() { return this.name; } 
}
