/*
 * Converts the DifficultyLevel enum to and from its raw GraphQL string. toJson writes rawValue,
 * and fromJson reads a string and maps it back to a constant.
 */
package app.adapter2

import app.ui.content.StringBuilderUtils
import app.graphql.types.DifficultyLevel
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DifficultyLevelAdapter : Adapter<DifficultyLevel> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DifficultyLevel {
    val rawValue = StringBuilderUtils.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // This line scans every constant linearly. A string matching no rawValue becomes UNKNOWN__
    // rather than an error.
    return DifficultyLevel.values().find { it.rawValue == rawValue } ?: DifficultyLevel.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DifficultyLevel) {
    writer.value(value.rawValue)
  }
}
