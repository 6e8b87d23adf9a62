package app.adapter

import app.data.json.Adapters
import app.data.json.CustomScalarAdapters
import app.data.json.JsonAdapter
import app.data.json.JsonReader
import app.data.json.JsonWriter
import app.graphql.Cards2
import app.graphql.CardsNode
import sharpen.SharpenVideoAdapter

/**
 * Reads "__typename" and "cards" directly, then hands the rest to SharpenVideoAdapter to build
 * stack.
 */
object CardsAdapter : JsonAdapter<CardsNode> {
  private val RESPONSE_NAMES =
    listOf(
      "__typename",
      "cards",
    )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): CardsNode {
    var typename: String? = null
    var cards: Cards2? = null

    // The first unlisted name ends this loop for good, so "cards" must arrive before it or the !!
    // below throws.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> cards = Adapters.adapterOf(ConnectionAdapter, false).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Keep this between the loop and SharpenVideoAdapter.read, which picks up where this leaves
    // the reader.
    reader.skipValue()
    val stack = SharpenVideoAdapter.read(reader, customScalarAdapters)
    return CardsNode(
      typename = typename!!,
      cards = cards!!,
      stack = stack,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CardsNode,
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("cards")
    Adapters.adapterOf(ConnectionAdapter, false).toJson(writer, customScalarAdapters,
        value.cards)
    SharpenVideoAdapter.FIELDS
    SharpenVideoAdapter.write(writer, customScalarAdapters, value.stack)
  }
}
