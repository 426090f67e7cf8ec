package com.rennevia.activ8.client.exception;

/**
 * This exception represents an error on insert (i.e. persist of a new entity).
 * 
 * @see   ServerException
 */
public class InsertException extends ServerException 
{
	/**
	 * No-argument only. DuplicateEntityException is a subclass, so catching this also catches
	 * duplicates.
	 */
	private static final long serialVersionUID = 8848968995391243326L;

}
