/*
 * Converts a CardsNode to and from its GraphQL JSON object. fromJson reads __typename and the
 * cards connection by name, then rewinds the reader so SharpenVideoAdapter can read the same
 * object a second time into sharpenStack. toJson mirrors this: it writes the two named fields and
 * then hands the writer to SharpenVideoAdapter, which adds its fields to the same object. Both
 * methods rely on the obj() wrapper around this adapter to open and close the enclosing object.
 */
package app.adapter

import app.graphql.Cards3
import app.graphql.CardsNode
import sharpen.SharpenVideoAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CardsAdapter : Adapter<CardsNode> {
  /**
   * selectName returns the index of a name in this list, so the when branches 0 and 1 depend on
   * this order.
   */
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
    var cards: Cards3? = null

    // Fields are accepted in any order, and a field that comes twice keeps its last value. The
    // loop ends once selectName returns an index the when does not handle.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> cards = ConnectionAdapter.obj(false).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // The loop above has already gone through the object, so this rewind is what gives
    // SharpenVideoAdapter any fields to read.
    reader.rewind()
    val stack = SharpenVideoAdapter.read(reader, customScalarAdapters)
    // If __typename or cards was never read, !! throws NullPointerException instead of building a
    // partial node.
    return CardsNode(
      __typename = typename!!,
      cards = cards!!,
      sharpenStack = stack,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CardsNode,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("cards")
    ConnectionAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.cards)
    SharpenVideoAdapter.fieldNames
    SharpenVideoAdapter.write(writer, customScalarAdapters, value.sharpenStack)
  }
}
