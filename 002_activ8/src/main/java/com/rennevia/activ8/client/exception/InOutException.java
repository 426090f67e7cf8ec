/*
 * Adds nothing to ServerException, so handlers can tell it apart only by type.
 */
package com.rennevia.activ8.client.exception;

public class InOutException extends ServerException {

    /** Unique exception identifier */
    private static final long serialVersionUID = 6441200199947025762L;

}
