/*
 * Parses a stack object's __typename and cards, then rewinds and passes the same object to
 * SharpenVideoAdapter, imported as VideoAdapter, to fill sharpenStack. The cards value comes from
 * EdgesPageAdapter as a Cards2. Because of the rewind, this adapter needs a buffered reader from
 * its caller.
 */
package app.adapter

import app.graphql.Cards2
import app.graphql.StackNode
import sharpen.SharpenVideoAdapter as VideoAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

internal object StackNodeAdapter : Adapter<StackNode> {
  val RESPONSE_NAMES: List<String> = listOf("__typename", "cards")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StackNode {
    var __typename: String? = null
    var cards: Cards2? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // cards is read as an unbuffered nested object, so EdgesPageAdapter itself receives a
        // reader it cannot rewind.
        1 -> cards = EdgesPageAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // The fragment fields are read again from the start of the same object
    reader.rewind()
    return StackNode(sharpenStack = VideoAdapter.read(reader, customScalarAdapters), __typename = __typename!!, cards = cards!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: StackNode
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("cards")
    EdgesPageAdapter.obj(false).toJson(writer, customScalarAdapters, value.cards)
    // VideoAdapter adds its fields to the open object after cards, mirroring the two-pass read.
    VideoAdapter.write(writer, customScalarAdapters, value.sharpenStack)
  }
}
