package app.adapter

import app.data.json.Adapters
import app.data.json.CustomScalarAdapters
import app.data.json.JsonAdapter
import app.data.json.JsonReader
import app.data.json.JsonWriter
import app.graphql.Card5
import app.graphql.Contents

/**
 * Requires "__typename", "id" and "contents". A missing one makes its !! throw
 * NullPointerException.
 */
object ContentItemAdapter : JsonAdapter<Card5> {
  private val RESPONSE_NAMES =
    listOf(
      "__typename",
      "id",
      "contents",
    )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Card5 {
    var typename: String? = null
    var id: String? = null
    var contents: Contents? = null

    // Keys are matched by position in RESPONSE_NAMES, so inserting a name shifts the branch
    // numbers that follow it.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> contents = Adapters.adapterOf(ConnectionAdapter2, false).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return Card5(
      typename = typename!!,
      id = id!!,
      contents = contents!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Card5,
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // Uses the same ConnectionAdapter2 call as the read. Change both together.
    writer.name("contents")
    Adapters.adapterOf(ConnectionAdapter2,
        false).toJson(writer, customScalarAdapters, value.contents)
  }
}
