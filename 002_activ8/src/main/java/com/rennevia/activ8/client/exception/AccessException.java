package com.rennevia.activ8.client.exception;

/**
 * This exception represents an error on access to a resource due to insufficient privileges.
 * 
 * @see   ServerException
 */
public class AccessException extends ServerException
{
	private static final long serialVersionUID = 6441200199947025762L;

	/**
	 * The default constructor for <tt>AccessException</tt>
	 * 
	 * @see ServerException
	 */
	public AccessException()
	{
		super();
	}

	/**
	 * This constructor initialises the exception with the specified message.
	 * 
	 * @param message The detail message of the exception
	 */
	public AccessException(String message)
	{
		// ServerException(String) is protected, so subclasses like this one are the way to pass a
		// message up to Throwable.
		super(message);
	}	
}
