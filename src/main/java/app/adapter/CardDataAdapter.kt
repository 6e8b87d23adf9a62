package app.adapter

import app.graphql.Card2
import app.graphql.Concept3
import app.graphql.Thumbnail
import app.graphql.types.UrnType
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

/**
 * Card adapter. The branch numbers in `a` must keep matching the positions in RESPONSE_NAMES, and
 * `b` writes the fields in that same order.
 */
object CardDataAdapter : a_2<Card2> {
    val RESPONSE_NAMES = listOf("__typename", "id", "urn", "title", "thumbnail", "concept")
    override fun a(reader: f_2, customScalarAdapters: y_2): app.graphql.Card2 {
        var typename: String? = null
        var id: String? = null
        var urn: String? = null
        var title: String? = null
        var thumbnail: Thumbnail? = null
        var concept: Concept3? = null
        while (true) {
            when (reader.F0(RESPONSE_NAMES)) {
                0 -> typename = d_2.a.a(reader, customScalarAdapters)
                1 -> id = d_2.a.a(reader, customScalarAdapters)
                // the urn scalar is read with the adapter registered for its custom type
                2 -> urn = customScalarAdapters.f<String>(UrnType.type).a(reader, customScalarAdapters)
                3 -> title = d_2.i.a(reader, customScalarAdapters)
                4 -> thumbnail = d_2.b(d_2.c(ImageAdapter, true)).a(reader, customScalarAdapters)
                5 -> concept = d_2.c(ConceptAdapter2, false).a(reader, customScalarAdapters)
                else -> break
            }
        }
        // title and thumbnail may stay null when absent. typename, id, urn and concept are
        // required and throw a NullPointerException if the response lacks them.
        return app.graphql.Card2(
                typename = typename!!,
                id = id!!,
                urn = urn!!,
                title = title,
                thumbnail = thumbnail,
                concept = concept!!
        )
    }

    override fun b(writer: g_2, customScalarAdapters: y_2, value: app.graphql.Card2) {
        writer.R0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)
        writer.R0("id")
        d_2.a.b(writer, customScalarAdapters, value.id)
        writer.R0("urn")
        // This looks up the same registered adapter as the read path, so the urn is encoded the
        // same way in both directions.
        customScalarAdapters.f<String>(UrnType.type).b(writer, customScalarAdapters, value.urn)
        writer.R0("title")
        d_2.i.b(writer, customScalarAdapters, value.title)
        writer.R0("thumbnail")
        d_2.b(d_2.c(ImageAdapter, true)).b(writer, customScalarAdapters, value.thumbnail)
        writer.R0("concept")
        d_2.c(ConceptAdapter2, false).b(writer, customScalarAdapters, value.concept)
    }
}
