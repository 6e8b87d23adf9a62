package app.adapter

import app.graphql.RelatedTitle3
import sharpen.QuizAdapter
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

object ProfileDataAdapter : a_2<RelatedTitle3> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun a(reader: f_2, customScalarAdapters: y_2): app.graphql.RelatedTitle3 {
        var typename: String? = null
        while (true) {
            when (reader.F0(RESPONSE_NAMES)) {
                0 -> typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // rewind so the fragment adapter reads the same object from the start
        reader.G0()
        // This result is stored without a null check. Only typename must be present.
        val sharpenTitle = QuizAdapter.readFields(reader, customScalarAdapters)
        return RelatedTitle3(
                typename = typename!!,
                sharpenTitle = sharpenTitle
        )
    }

    override fun b(writer: g_2, customScalarAdapters: y_2, value: app.graphql.RelatedTitle3) {
        writer.R0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)
        // The title fields are written into this same object after __typename, matching the read
        // path that rewinds over the same object.
        QuizAdapter.writeFields(writer, customScalarAdapters, value.sharpenTitle)
    }
}
