package com.rennevia.activ8.client.action;

/**
 * Represents any action that invalidates the cached response of another action.
 * 
 * @param <E> - The action that will be invalidated.
 */
public interface CacheInvalidation<E extends Cacheable>
{
    /**
     * Used to invalidate some particular action.
     * 
     * @return - Returns an action that is invalid.
     */
    public E getInvalid();
}
