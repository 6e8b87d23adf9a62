package app.adapter

import app.graphql.ResetExploreProgress
import app.graphql.ResetExploreProgressData
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

object ResetExploreProgressAdapter : a_2<ResetExploreProgressData> {
    val RESPONSE_NAMES = listOf("resetExploreProgress")

    override fun a(reader: f_2, customScalarAdapters: y_2): ResetExploreProgressData {
        var resetExploreProgress: ResetExploreProgress? = null
        while (true) {
            when (reader.F0(RESPONSE_NAMES)) {
                // The nested object goes through TypeNameAdapter, and b writes it with the same
                // adapter.
                0 -> resetExploreProgress = d_2.c(TypeNameAdapter, false).a(reader, customScalarAdapters)
                else -> break
            }
        }
        // resetExploreProgress is required; a response without it throws NullPointerException
        // here.
        return ResetExploreProgressData(
                resetExploreProgress = resetExploreProgress!!
        )
    }

    override fun b(writer: g_2, customScalarAdapters: y_2, value: ResetExploreProgressData) {
        writer.R0("resetExploreProgress")
        d_2.c(TypeNameAdapter, false).b(writer, customScalarAdapters, value.resetExploreProgress)
    }
}
