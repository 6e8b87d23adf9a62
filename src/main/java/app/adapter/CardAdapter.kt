package app.adapter

import app.graphql.Card5
import app.graphql.CardData
import app.json.JsonIo.JsonReader
import app.json.JsonIo.JsonWriter
import app.json.JsonSupport.Adapters
import app.json.JsonSupport.CustomScalarAdapters
import app.json.JsonSupport.JsonAdapter

/**
 * Top-level data holding the single card, which is decoded by ContentItemAdapter.
 */
object CardAdapter: JsonAdapter<CardData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardData {
        var card: Card5? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // toJson repeats this ContentItemAdapter wrapping. Keep the two in step.
                0 -> card = Adapters.adapter(ContentItemAdapter, nonNullable = false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the card key never appears, !! throws NullPointerException.
        return CardData(
            card = card!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CardData) {
        writer.name("card")
        Adapters.adapter(ContentItemAdapter, nonNullable = false).toJson(writer, customScalarAdapters, value.card)
    }

    val RESPONSE_NAMES = listOf("card")
}
