package app.adapter

import app.graphql.StartEmailVerification
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

object VerificationTokenAdapter2 : a_2<StartEmailVerification> {
    val RESPONSE_NAMES = listOf("__typename", "verificationToken")

    override fun a(reader: f_2, customScalarAdapters: y_2): StartEmailVerification {
        var __typename: String? = null
        var verificationToken: String? = null
        while (true) {
            // Branch numbers match positions in RESPONSE_NAMES, so the list and the branches must
            // change together.
            when (reader.F0(RESPONSE_NAMES)) {
                0 -> __typename = d_2.a.a(reader, customScalarAdapters)
                1 -> verificationToken = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required; if either is missing, the !! throws NullPointerException.
        return StartEmailVerification(
                __typename = __typename!!,
                verificationToken = verificationToken!!
        )
    }

    /**
     * Fields are written in the same order as RESPONSE_NAMES.
     */
    override fun b(writer: g_2, customScalarAdapters: y_2, value: StartEmailVerification) {
        writer.R0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.__typename)
        writer.R0("verificationToken")
        d_2.a.b(writer, customScalarAdapters, value.verificationToken)
    }
}
