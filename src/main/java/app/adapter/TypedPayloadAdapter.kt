package app.adapter

import app.fragment.VideoAdapter
import app.graphql.StackData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Only __typename is selected here; VideoAdapter reads the rest of the same object after the
 * rewind below.
 */
object TypedPayloadAdapter : Adapter<StackData> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StackData {
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    // The fragment fields are read from the start of the same object
    reader.rewind()
    val stack = VideoAdapter.read(reader, customScalarAdapters)

    // A response without __typename throws on the !!.
    return StackData(
      __typename = typename!!,
      stack = stack
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StackData
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Written without a field name, so VideoAdapter's fields join this object next to __typename.
    VideoAdapter.write(writer, customScalarAdapters, value.stack)
  }
}
