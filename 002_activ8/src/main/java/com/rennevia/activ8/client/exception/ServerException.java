package com.rennevia.activ8.client.exception;

import java.io.Serializable;

/**
 * This class is the ancestor of all the server exceptions. <br><br>
 * A server exception represents an error that occurred calling a remote method on the server.
 */
public class ServerException extends Exception implements Serializable
{
	/**
	 * Fixed so serialized instances stay readable after recompiling.
	 */
	private static final long serialVersionUID = -1917653106601130719L;

	/**
	 * The default constructor for <tt>ServerException</tt>
	 * 
	 * @see Exception#Exception()
	 */
	public ServerException()
	{
		// Leaves the detail message null.
		super();
	}

	/**
	 * This constructor initialises the exception with the specified message.
	 * 
	 * @param message The detail message of the exception
	 * @see Exception#Exception(String)
	 */
	protected ServerException(String message)
	{
		// Protected, so outside this package only subclasses can pass a message. Subclasses
		// without a String constructor always carry null.
		super(message);
	}
}
