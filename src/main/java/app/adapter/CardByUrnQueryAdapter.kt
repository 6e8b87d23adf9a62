/*
 * Converts the JSON data of a card-by-urn query to and from CardByUrnData. Its single field is
 * parsed and written by ViewerProgressItemAdapter, wrapped as an unbuffered object.
 */
package app.adapter

import app.graphql.CardByUrn
import app.graphql.CardByUrnData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CardByUrnQueryAdapter : Adapter<CardByUrnData> {
    /**
     * The position in this list is the number selectName returns, so position 0 selects the
     * cardByUrn branch below.
     */
    val RESPONSE_NAMES = listOf("cardByUrn")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql.CardByUrnData {
        var cardByUrn: CardByUrn? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> cardByUrn = ViewerProgressItemAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing cardByUrn key leaves the variable null, and the !! then throws.
        return CardByUrnData(
                cardByUrn = cardByUrn!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql.CardByUrnData) {
        writer.name("cardByUrn")
        ViewerProgressItemAdapter.obj(false).toJson(writer, customScalarAdapters, value.cardByUrn)
    }
}
