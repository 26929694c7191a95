package com.oblelia.data.util

/**
 * A response that carries no body.
 */
class ApiEmptyResponse<T> : ApiResponse<T>()
