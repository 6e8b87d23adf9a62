/*
 * Reads and writes an OnSummarySection made of a __typename plus the SummaryAdapter result for the
 * same JSON object. fromJson reads __typename first and rewinds, so SummaryAdapter parses the
 * object from its start. toJson writes __typename and then lets SummaryAdapter append its fields
 * to the same object.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


public object ResultAdapter : Adapter<OnSummarySection> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnSummarySection {
    var __typename: String? = null
    // Reading stops at the first name other than __typename. A missing typename makes the !! below
    // throw.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      __typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // Rewind so the fragment adapter reads the same object from its start
    reader.rewind()
    // SummaryAdapter gets the rewound reader, so it meets __typename again alongside the summary
    // fields.
    val sharpenSummarySection = SummaryAdapter.fromJson(reader, customScalarAdapters)
    return OnSummarySection(
      __typename = __typename!!,
      sharpenSummarySection = sharpenSummarySection
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnSummarySection) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    SummaryAdapter.toJson(writer, customScalarAdapters, value.sharpenSummarySection)
  }

  val RESPONSE_NAMES: List<String> = listOf("__typename")
}
