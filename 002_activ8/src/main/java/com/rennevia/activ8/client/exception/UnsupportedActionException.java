package com.rennevia.activ8.client.exception;

/**
 * This exception represents an illegal operation performed.
 * E.g. read only access to forbidden operation like insert, update or delete.
 * 
 * @see   ServerException
 */
public class UnsupportedActionException extends ServerException 
{
	/**
	 * Only the implicit no-argument constructor exists, so the message is null.
	 */
	private static final long serialVersionUID = -2837954137990994189L;
}
