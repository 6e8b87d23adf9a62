/*
 * Reads and writes a Subject2 that pairs a __typename with ItemAdapter.Companion's reading of the
 * same JSON object. fromJson reads __typename, rewinds, and lets the companion adapter re-parse
 * the object. toJson writes __typename and then the companion's fields.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


public object SubjectAdapter : Adapter<Subject2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Subject2 {
    var __typename: String? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      __typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // Rewind so the fragment adapter reads the same object from its start
    reader.rewind()
    val sharpenSubject = ItemAdapter.Companion.fromJson(reader, customScalarAdapters)
    return Subject2(
      __typename = __typename!!,
      sharpenSubject = sharpenSubject
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Subject2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ItemAdapter.Companion.toJson(writer, customScalarAdapters, value.sharpenSubject)
  }

  val RESPONSE_NAMES: List<String> = listOf("__typename")
}
