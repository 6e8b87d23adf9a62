package app.adapter

import app.graphql.StartOnboarding
import app.graphql.StartOnboardingData
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

object StartOnboardingAdapter : a_2<StartOnboardingData> {
    val RESPONSE_NAMES = listOf("startOnboarding")

    override fun a(reader: f_2, customScalarAdapters: y_2): StartOnboardingData {
        var startOnboarding: StartOnboarding? = null
        while (true) {
            when (reader.F0(RESPONSE_NAMES)) {
                // TokenAdapter parses the nested startOnboarding object, and b uses the same
                // adapter for writing.
                0 -> startOnboarding = d_2.c(TokenAdapter, false).a(reader, customScalarAdapters)
                else -> break
            }
        }
        // startOnboarding is required, and missing input throws NullPointerException.
        return StartOnboardingData(
                startOnboarding = startOnboarding!!
        )
    }

    override fun b(writer: g_2, customScalarAdapters: y_2, value: StartOnboardingData) {
        writer.R0("startOnboarding")
        d_2.c(TokenAdapter, false).b(writer, customScalarAdapters, value.startOnboarding)
    }
}
