/*
 * Checked exception that carries only a caller-supplied message and adds no other state.
 */
package com.oblelia.tutturmobile.service.exception;

public class NoInternetConnectionException extends Exception
{
    private static final long serialVersionUID = -31273872198371L;

    public NoInternetConnectionException(String message)
    {
        super(message);
    }
}
