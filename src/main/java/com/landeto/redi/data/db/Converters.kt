package com.landeto.redi.data.db

import com.newrelic.agent.android.instrumentation.Instrumented
import kp.b_2
import up.a_2

@Instrumented
internal class Converters {
    /**
     * JSON instance, created on first use and re-used afterwards.
     */
    private val jsonDecoder: b_2 by lazy {
        // lazy is synchronized by default, so concurrent first reads still build a single
        // instance.
        a_2.F { it.c = true }
    }
}
