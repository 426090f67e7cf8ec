package com.rennevia.activ8.client.exception;

/**
 * This exception represents an error on access to a not-existing entity.
 * 
 * @see   ServerException
 */
public class NotFoundEntityException extends ServerException
{
	/**
	 * The message lives in this class's own field, not in Throwable.
	 */
	private static final long serialVersionUID = 8474071477757004650L;
	
	/** The exception message */
	private String message;
	
	/**
	 * The default constructor for <tt>NotFoundEntityException</tt>
	 * 
	 * @see ServerException
	 */
	public NotFoundEntityException()
	{
		super();
	}

	/**
	 * This constructor initialises the exception with the specified message.
	 * 
	 * @param message The detail message of the exception
	 */
	public NotFoundEntityException(String message)
	{
		super();
		// Stored here and not passed to super, so Throwable's own detail message stays null.
		// getMessage() below is what exposes it.
		this.message = message;
	}
	
	/**
	 * This method returns the exception detail message
	 * 
	 * @return The detail message or null
	 */
	@Override
	public String getMessage() 
	{
		// Returns null after the no-argument constructor. Throwable's toString() and
		// getLocalizedMessage() reach the message through this override.
		return message;
	}
}
