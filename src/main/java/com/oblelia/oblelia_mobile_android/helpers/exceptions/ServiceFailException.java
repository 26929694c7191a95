/*
 * Checked exception for failed service calls that carries an ErrorResponse; the Response-based and
 * no-argument constructors attach a new empty one, while the String and Throwable constructors
 * leave it null.
 */
package com.oblelia.oblelia_mobile_android.helpers.exceptions;

import com.oblelia.oblelia_mobile_android.helpers.models.responses.ErrorResponse;

import retrofit2.Response;

public class ServiceFailException extends Exception {

    ErrorResponse errorResponse;

    public ServiceFailException(Response response, Throwable exception) {
        // Uses the response's status message as the exception message and keeps the given
        // exception as the cause.
        super(response.message(), exception);
        errorResponse = new ErrorResponse();
    }

    public ServiceFailException() {
        errorResponse = new ErrorResponse();
    }

    public ServiceFailException(Response response) {
        errorResponse = new ErrorResponse();
    }

    public ServiceFailException(String message) {
        super(message);
    }

    public ServiceFailException(Throwable t) {
        super(t);
    }

    public ErrorResponse getErrorResponse() {
        return errorResponse;
    }
}
