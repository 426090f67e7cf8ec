package com.rennevia.activ8.client.exception;

/**
 * This exception represents an error on remove (i.e. detach of persisted entity).
 * 
 * @see   ServerException
 */
public class RemoveException extends ServerException 
{
	/**
	 * Only the implicit no-argument constructor exists, so the message is null.
	 */
	private static final long serialVersionUID = -6197933260780892927L;
}
