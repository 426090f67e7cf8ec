package com.rennevia.activ8.client.exception;

/**
 * This exception represents an error on insert of an already persisted entity.
 * You have to update the entity instead insert it.
 * 
 * @see   InsertException
 * @see   ServerException
 */
public class DuplicateEntityException extends InsertException
{
	/**
	 * Extends InsertException, so a catch of InsertException also catches this. Put this catch
	 * first.
	 */
	private static final long serialVersionUID = -5701660137545759752L;
}
