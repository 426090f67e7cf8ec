package com.rennevia.activ8.client.exception;

/**
 * This exception represent an error on access to the authentication server due to malformed request.
 * 
 * @see   ServerException
 */
public class MalformedException extends ServerException
{
	/**
	 * No constructors are declared, so the detail message stays null.
	 */
	private static final long serialVersionUID = 6441200199947025762L;
}
