/*
 * Turns Retrofit responses or thrown errors into empty, success or error results. A successful
 * HTTP body that is a BaseResponse is also checked against its own success flag.
 */
package com.oblelia.data.util

import com.google.gson.Gson
import com.oblelia.data.model.BaseResponse
import retrofit2.Response

/**
 * Common class used by API responses.
 * @param <T> the type of the response object
 */
@Suppress("unused") // T is used in extending classes
sealed class ApiResponse<T> {
    companion object {
        /**
         * Both fields take the throwable's message; only the display message gets a fixed fallback
         * text.
         */
        fun <T> create(error: Throwable): ApiErrorResponse<T> {
            return ApiErrorResponse(
                error.message ?: "Bir hata oluştu. Tekrar deneyiniz.",
                error.message
            )
        }

        fun <T> create(response: Response<T>): ApiResponse<T> {
            val rawResponse = response.raw()
            return if (rawResponse.isSuccessful) {
                val body = response.body()
                // A null body or HTTP 204 becomes an empty result.
                if (body == null || rawResponse.code == 204) {
                    ApiEmptyResponse()
                } else {
                    val baseResponse = (body as? BaseResponse<*>)
                    val message = baseResponse?.message ?: ""
                    val errorCode = baseResponse?.errorCode
                    val code = baseResponse?.code?.toString()
                    // Bodies that are not BaseResponse, or have no success flag, count as success;
                    // errorCode wins over code.
                    val success = baseResponse?.success ?: true
                    val errorCodeValue = errorCode ?: code
                    if (success) {
                        ApiSuccessResponse(body, message, errorCodeValue)
                    } else {
                        // On a reported failure, the whole body serialized to JSON becomes the
                        // error data.
                        val errorMessage = Gson().toJson(body)
                        ApiErrorResponse(message, errorMessage)
                    }
                }
            } else {
                val errorBody = response.errorBody()
                // An absent or empty error body falls back to the HTTP status message, which then
                // fills both fields.
                val errorMessage = errorBody?.string().let {
                    if (it.isNullOrEmpty()) {
                        rawResponse.message
                    } else {
                        it
                    }
                }
                ApiErrorResponse(errorMessage, errorMessage)
            }
        }
    }
}
