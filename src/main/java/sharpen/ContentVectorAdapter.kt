/*
 * Reads and writes search-result metadata field by field. fromJson collects all eight fields by
 * their index in RESPONSE_NAMES and then builds SharpenSearchResultMetadata, failing if any field
 * is missing. toJson writes the same eight fields in a fixed order without opening an object of
 * its own, so a wrapper such as obj() or an enclosing adapter must supply the braces. Reading and
 * writing use the same names, so a written value reads back equal.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes the SearchResultMetadata fragment: which field of which content matched, and
 * the vector that matched it. Every field is required.
 */
object ContentVectorAdapter : Adapter<SharpenSearchResultMetadata> {
  /**
   * The position of each name is the branch number in fromJson's when; reorder the list and the
   * branches together.
   */
  private val RESPONSE_NAMES = listOf(
    "__typename", "contentId", "contentLevel", "contentType", "field", "text", "vectorIndex", "vectorType",
  )

  /**
   * Fields may come in any order and a repeated field keeps its last value. The loop ends once
   * selectName gives a result outside 0 to 7.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SharpenSearchResultMetadata {
    var typename: String? = null
    var contentId: String? = null
    var contentLevel: String? = null
    var contentType: String? = null
    var field: String? = null
    var text: String? = null
    var vectorIndex: Int? = null
    var vectorType: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> contentId = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> contentLevel = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> contentType = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> field = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
        // vectorIndex is the only Int field; the other seven are read as strings.
        6 -> vectorIndex = IntAdapter.fromJson(reader, customScalarAdapters)
        7 -> vectorType = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each !! throws NullPointerException without naming the field. For example, a response
    // lacking "text" reads the whole object and only then fails here.
    return SharpenSearchResultMetadata(
      typename!!, contentId!!, contentLevel!!, contentType!!, field!!, text!!, vectorIndex!!, vectorType!!,
    )
  }

  /**
   * Writes no beginObject or endObject; the caller's wrapper owns the object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SharpenSearchResultMetadata) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("contentId")
    StringAdapter.toJson(writer, customScalarAdapters, value.contentId)
    writer.name("contentLevel")
    StringAdapter.toJson(writer, customScalarAdapters, value.contentLevel)
    writer.name("contentType")
    StringAdapter.toJson(writer, customScalarAdapters, value.contentType)
    writer.name("field")
    StringAdapter.toJson(writer, customScalarAdapters, value.field)
    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
    writer.name("vectorIndex")
    IntAdapter.toJson(writer, customScalarAdapters, value.vectorIndex)
    writer.name("vectorType")
    StringAdapter.toJson(writer, customScalarAdapters, value.vectorType)
  }
}
