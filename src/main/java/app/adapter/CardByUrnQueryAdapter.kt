package app.adapter

import app.graphql.CardByUrn
import app.graphql.CardByUrnData
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

/**
 * Root data for the card-by-urn query. The card itself is parsed and written by
 * ViewerProgressItemAdapter with the same settings.
 */
object CardByUrnQueryAdapter : a_2<CardByUrnData> {
    val RESPONSE_NAMES = listOf("cardByUrn")
    override fun a(reader: f_2, customScalarAdapters: y_2): app.graphql.CardByUrnData {
        var cardByUrn: CardByUrn? = null
        while (true) {
            when (reader.F0(RESPONSE_NAMES)) {
                0 -> cardByUrn = d_2.c(ViewerProgressItemAdapter, false).a(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing cardByUrn field throws here rather than yielding empty data.
        return CardByUrnData(
                cardByUrn = cardByUrn!!
        )
    }

    override fun b(writer: g_2, customScalarAdapters: y_2, value: app.graphql.CardByUrnData) {
        writer.R0("cardByUrn")
        d_2.c(ViewerProgressItemAdapter, false).b(writer, customScalarAdapters, value.cardByUrn)
    }
}
