package com.rennevia.activ8.client.exception;

/**
 * This exception represents an error on login due to wrong username and / or password
 * 
 * @see   ServerException
 */
public class AuthenticationException extends ServerException 
{
	/**
	 * No constructors are declared, so only the implicit no-argument one exists and getMessage()
	 * returns null.
	 */
	private static final long serialVersionUID = -7618563797953822083L;

}
