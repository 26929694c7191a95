package com.oblelia.data.util;

/**
 * A response that carries no body, built by passing null to the parent constructor.
 */
public final class ApiEmptyResponse<T> extends ApiResponse<T> {
    public ApiEmptyResponse() {
        super(null);
    }
}
