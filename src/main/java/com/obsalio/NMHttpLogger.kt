/*
 * Routes OkHttp logging-interceptor output into the SDK logger at info level and reports whether
 * that logger is enabled.
 */
package com.obsalio

import okhttp3.logging.HttpLoggingInterceptor

class NMHttpLogger : HttpLoggingInterceptor.Logger {

    private val logger: ObsalioLogger = NMSDKModule.getLogger()

    fun isLoggingEnabled(): Boolean {
        return logger.loggingEnabled()
    }

    override fun log(message: String) {
        logger.i(message)
    }
}
