/*
 * Converts StudyGoalType to and from its raw GraphQL string. toJson writes rawValue, and fromJson
 * maps a read string back to a constant.
 */
package app.adapter2

import app.ui.content.StringBuilderUtils
import app.graphql.types.StudyGoalType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object  StudyGoalTypeAdapter : Adapter<StudyGoalType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StudyGoalType {
    val rawValue = StringBuilderUtils.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // Every constant is checked in turn, and a string matching none of them becomes UNKNOWN__
    // instead of failing.
    return StudyGoalType.values().find { it.rawValue == rawValue } ?: StudyGoalType.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StudyGoalType) {
    writer.value(value.rawValue)
  }
}
