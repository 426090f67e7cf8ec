/*
 * Carries one entity of type R as the payload of a clone request; it is set through the
 * constructor or setValue and read back with getValue.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Entity;

public class CloneAction<R extends Entity> implements Action<R> {
    private static final long serialVersionUID = 3995835042738630938L;
    
    private R value;

    public CloneAction() {
    }
    
    public CloneAction(R value) {
        setValue(value);
    }
    
    public void setValue(R value) {
        this.value = value;
    }
    
    public R getValue() {
        return value;
    }
}
