package com.rennevia.activ8.client.exception;

/**
 * This exception represents an error on retrieval of persisted entities.
 * 
 * @see ServerException
 */
public class RetrievalException extends ServerException 
{
	/**
	 * Only the implicit no-argument constructor exists, so the message is null.
	 */
	private static final long serialVersionUID = -4699609901633620726L;
}
