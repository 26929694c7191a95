/*
 * Failed API result carrying a display message and optional error details.
 */
package com.oblelia.data.util

data class ApiErrorResponse<T>(val errorMessage: String, val errorData: String?) :
    ApiResponse<T>()
