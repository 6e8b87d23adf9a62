/*
 * Produces a Timeline by reading __typename first and then rewinding, so that
 * SharpenSummaryAdapter parses the entire object itself. On output, __typename is written before
 * the fields SharpenSummaryAdapter writes, inside the same object.
 */
package app.adapter

import app.graphql.Timeline
import sharpen.SharpenSummaryAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for generated [app.graphql.Timeline] class
 */
object TypenameWrapperAdapter : Adapter<Timeline> {
  val EXPECTED_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Timeline {
    var typename: String? = null
    while (true) {
      when (reader.selectName(EXPECTED_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The loop above exits only once no listed name remains, so the reader has to go back to the
    // object's start for the second pass.
    reader.rewind()
    val sharpenTimeline = SharpenSummaryAdapter.read(reader, customScalarAdapters)
    return Timeline(typename!!, sharpenTimeline)
  }

  /**
   * There is no beginObject call here, so the caller must have opened the object that both writes
   * go into.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Timeline) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    SharpenSummaryAdapter.write(writer, customScalarAdapters, value.timelineFragment)
  }
}
