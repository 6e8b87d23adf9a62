package app.adapter

import app.fragment.VideoAdapter
import app.graphql.StackData2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads __typename, then hands the rest of the object to VideoAdapter; what it reads becomes
 * __root__.
 */
object ContentNodeAdapter2 : Adapter<StackData2> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StackData2 {
    var __typename: String? = null
    // The loop stops at the first name not in RESPONSE_NAMES; a missing __typename throws at the
    // !! below.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    reader.skipValue()
    val stack = VideoAdapter.read(reader, customScalarAdapters)
    return StackData2(
      typename = __typename!!,
      __root__ = stack
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StackData2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    VideoAdapter.write(writer, customScalarAdapters, value.__root__)
  }
}
