package com.rennevia.activ8.client.action;

/**
 * An action that can be stored in a cache
 */
public interface Cacheable {
	/**
	 * Maximum age of a cached result. The actions here return milliseconds, for example 60000.
	 */
	long getMaxAge();
}
