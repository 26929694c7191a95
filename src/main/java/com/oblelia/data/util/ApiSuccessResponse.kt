/*
 * Successful API result holding the body, server message and optional error code.
 */
package com.oblelia.data.util

data class ApiSuccessResponse<T>(val body: T, val message: String, val errorCode: String?) :
    ApiResponse<T>()
