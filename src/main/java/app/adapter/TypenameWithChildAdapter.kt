package app.adapter

import app.data.json.Adapters
import app.data.json.CustomScalarAdapters
import app.data.json.JsonAdapter
import app.data.json.JsonReader
import app.data.json.JsonWriter
import app.graphql.PageInfoSharpened
import sharpen.PageInfoAdapter

/**
 * Reads "__typename", then lets PageInfoAdapter read the paging fields into sharpenPaging.
 */
object TypenameWithChildAdapter : JsonAdapter<PageInfoSharpened> {
  private val RESPONSE_NAMES =
    listOf(
      "__typename",
    )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): PageInfoSharpened {
    var typename: String? = null

    // An unlisted name ends the loop at once, so "__typename" must come before the paging fields
    // to be captured.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Keep this between the loop and PageInfoAdapter.read, which continues from where this leaves
    // the reader.
    reader.skipValue()
    val sharpenPaging = PageInfoAdapter.read(reader, customScalarAdapters)
    return PageInfoSharpened(
      typename = typename!!,
      sharpenPaging = sharpenPaging,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PageInfoSharpened,
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    PageInfoAdapter.FIELDS
    PageInfoAdapter.write(writer, customScalarAdapters, value.sharpenPaging)
  }
}
