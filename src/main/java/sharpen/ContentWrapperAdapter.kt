/*
 * Converts between JSON and KeywordWrapper, which pairs an object's __typename with keyword
 * fragment data parsed by SharpenKeywordAdapter. fromJson reads __typename, rewinds, and hands the
 * whole object to SharpenKeywordAdapter. toJson writes __typename and then the keyword fields into
 * the same object. The rewind relies on the caller buffering the object, as the obj(true) wrapper
 * in ContentItemAdapter does.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ContentWrapperAdapter : Adapter<KeywordWrapper> {
  val responseNames: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      KeywordWrapper {
    var typename: String? = null
    while (true) {
      when (reader.selectName(responseNames)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
      }
    }
    // Read the same object again for the fragment's own fields
    reader.rewind()
    // The keyword adapter sees every field of the object, including __typename.
    val keyword = SharpenKeywordAdapter.fromJson(reader, customScalarAdapters)
    return KeywordWrapper(
      __typename = typename!!,
      sharpenKeyword = keyword
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: KeywordWrapper,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The keyword fields join the already open object, so no field name is written before them.
    SharpenKeywordAdapter.toJson(writer, customScalarAdapters, value.sharpenKeyword)
  }
}
