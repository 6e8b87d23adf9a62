/*
 * Reads and writes CardData, whose single required field, card, is a Card5 object. That object is
 * decoded by ContentItemAdapter inside an obj(false) wrapper, which enters and leaves the nested
 * object around the inner read.
 */
package app.adapter

import app.graphql.Card5
import app.graphql.CardData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CardAdapter: Adapter<CardData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardData {
        var card: Card5? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Index 0 is the only known name; any other result stops the loop.
                0 -> card = ContentItemAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If no card field was seen, card is still null and !! throws NullPointerException.
        return CardData(
            card = card!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CardData) {
        writer.name("card")
        ContentItemAdapter.obj(false).toJson(writer, customScalarAdapters, value.card)
    }

    val RESPONSE_NAMES = listOf("card")
}
