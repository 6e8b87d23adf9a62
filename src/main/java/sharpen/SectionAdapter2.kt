/*
 * Converts a Front to and from JSON. fromJson scans for __typename, rewinds, and lets
 * SharpenFlashSideAdapter.read parse the same object into sharpenFlashSide. toJson writes
 * __typename, then lets SharpenFlashSideAdapter.write add its fields to one JSON object.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


object SectionAdapter2 : Adapter<Front> {
  val fieldNames = listOf<String>(
      "__typename"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Front {
    var __typename: String? = null
    // The loop keeps only __typename; selectName skips other fields until it returns -1 at the end
    // of the object, which hits else.
    while(true) {
      when(reader.selectName(fieldNames)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.rewind()
    val sharpenContent = SharpenFlashSideAdapter.read(reader, customScalarAdapters)
    return Front(
        __typename = __typename!!,
          sharpenFlashSide = sharpenContent
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Front,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)
    SharpenFlashSideAdapter.write(writer, customScalarAdapters, value.sharpenFlashSide)
  }
}
