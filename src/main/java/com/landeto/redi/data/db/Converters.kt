package com.landeto.redi.data.db

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.json.Json

@Instrumented
internal class Converters {
    /**
     * JSON instance, created on first use and re-used afterwards.
     */
    private val jsonDecoder: Json by lazy {
        // lazy is synchronized by default, so concurrent first reads still build a single
        // instance.
        Json { ignoreUnknownKeys = true }
    }
}
