package com.rennevia.activ8.client.exception;

/**
 * This exception represents an error on access to the authentication server due to connection problems.
 * 
 * @see   ServerException
 */
public class ConnectionException extends ServerException
{
	/**
	 * Only the implicit no-argument constructor exists, so the message is always null.
	 */
	private static final long serialVersionUID = 6441200199947025762L;
}
