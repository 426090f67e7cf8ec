/*
 * Adds nothing to ServerException, so handlers can tell it apart only by type.
 */
package com.rennevia.activ8.client.exception;

public class WrongArgumentException extends ServerException {

    /** Unique exception identifier */
    private static final long serialVersionUID = -4247379756020711808L;

}
