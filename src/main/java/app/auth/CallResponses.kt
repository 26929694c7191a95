package app.auth

import retrofit2.HttpException
import retrofit2.Response

/**
 * Runs a suspend API call the way ApiCaller reads it: as a retrofit Response, an HTTP error
 * included (its body carries the server's message and error code).
 */
internal suspend fun responseOf(call: suspend () -> Any?): Response<*> = try {
    Response.success(call())
} catch (e: HttpException) {
    e.response() ?: throw e
}
