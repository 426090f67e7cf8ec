package com.rennevia.activ8.client.exception;

/**
 * This exception represents an illegal operation performed.
 * E.g.: add a patient to a not public study that belongs to another physician.
 * 
 * @see   ServerException
 */
public class IllegalActionException extends ServerException 
{
	private static final long serialVersionUID = -4247379756020711808L;
	
	/**
	 * The default constructor for <tt>IllegalActionException</tt>
	 * 
	 * @see ServerException
	 */
	public IllegalActionException() 
	{
		// Leaves the detail message null.
		super();
	}

	/**
	 * This constructor initialises the exception with the specified message.
	 * 
	 * @param message The detail message of the exception
	 */
	public IllegalActionException(String message)
	{
		// Relies on the protected ServerException(String) constructor to keep the message.
		super(message);
	}
}
