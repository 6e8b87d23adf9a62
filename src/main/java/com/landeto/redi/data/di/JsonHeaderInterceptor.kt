/*
 * Adds a JSON Content-Type header to each request passing through this interceptor, and turns any
 * Exception thrown while proceeding into a Response instead of rethrowing it.
 */
package com.landeto.redi.data.di

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import error.ErrorResponseFactory
import okhttp3.Interceptor
import okhttp3.Response

class JsonHeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequest =
            OkHttp3Instrumentation.build(
                chain.request().newBuilder()
                    .addHeader("Content-Type", "application/json"),
            )

        return try {
            chain.proceed(newRequest)
        } catch (e: Exception) {
            // The Response is built for the header-carrying request, so callers get a result
            // instead of a thrown Exception.
            ErrorResponseFactory.createErrorResponse(newRequest, e)
        }
    }
}
