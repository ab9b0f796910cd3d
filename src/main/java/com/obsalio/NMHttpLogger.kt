/*
 * Forwards each HTTP log line from an OkHttp logging interceptor to the SDK logger at info level,
 * and reports whether that logger has logging turned on.
 */
package com.obsalio

import okhttp3.logging.HttpLoggingInterceptor

internal class NMHttpLogger : HttpLoggingInterceptor.Logger {

    private val logger = NMSDKModule.getLogger()

    override fun log(message: String) {
        logger.i(message)
    }

    fun isLoggingEnabled(): Boolean {
        return logger.loggingEnabled()
    }
}
