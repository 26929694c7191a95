/*
 * Successful TapiResult variant, carrying the result value in data.
 */
package com.oblelia.data.model

data class Success<T>(
    val data: T
) : TapiResult<T>()
