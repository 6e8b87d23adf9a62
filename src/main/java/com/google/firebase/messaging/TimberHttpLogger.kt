package com.google.firebase.messaging

import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

/** Sends the HTTP logging interceptor's lines to the app's Timber trees. */
class TimberHttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Timber.d(message)
    }
}
