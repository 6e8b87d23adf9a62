/*
 * Maps ExploreContentTypeOutput constants to and from their raw string form. Writing emits
 * rawValue, and reading looks the string up among all constants.
 */
package app.adapter2

import app.ui.content.StringBuilderUtils
import app.graphql.types.ExploreContentTypeOutput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ExploreContentTypeOutputAdapter : Adapter<ExploreContentTypeOutput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExploreContentTypeOutput {
    val rawValue = StringBuilderUtils.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // An unmatched string falls back to UNKNOWN__. If two constants shared a rawValue, the first
    // one declared would win.
    return ExploreContentTypeOutput.values().find { it.rawValue == rawValue } ?: ExploreContentTypeOutput.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExploreContentTypeOutput) {
    writer.value(value.rawValue)
  }
}
