/*
 * Reads and writes StudyTimeType as its raw string. toJson emits rawValue, and fromJson compares
 * the read string against each constant's rawValue.
 */
package app.adapter2

import app.ui.content.StringBuilderUtils
import app.graphql.types.StudyTimeType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StudyTimeTypeAdapter : Adapter<StudyTimeType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StudyTimeType {
    val rawValue = StringBuilderUtils.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // An unrecognized string, including an empty one, resolves to UNKNOWN__, so decoding does not
    // throw.
    return StudyTimeType.values().find { it.rawValue == rawValue } ?: StudyTimeType.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StudyTimeType) {
    writer.value(value.rawValue)
  }
}
