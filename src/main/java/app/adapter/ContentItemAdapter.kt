/*
 * Reads and writes Card5 as a flat JSON object with __typename, id and contents. contents is
 * delegated to ConnectionAdapter2 inside an obj(false) wrapper, which opens and closes the nested
 * object. No fragment is read, so unlike the sharpened adapters there is no rewind.
 */
package app.adapter

import app.graphql.Card5
import app.graphql.Contents
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ContentItemAdapter : Adapter<Card5> {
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

    // Each matched name fills one local, and the loop ends once selectName yields an index outside
    // 0..2.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> contents = ConnectionAdapter2.obj(false).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // All three fields are required, so any one missing from the JSON makes its !! throw
    // NullPointerException.
    return Card5(
      __typename = typename!!,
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
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("contents")
    ConnectionAdapter2.obj(false).toJson(writer, customScalarAdapters, value.contents)
  }
}
