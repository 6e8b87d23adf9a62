/*
 * Converts the CognitiveLevel enum to and from its GraphQL string form. Writing emits the
 * constant's rawValue, and reading compares the incoming string with the rawValue of each constant
 * in turn.
 */
package app.adapter2

import app.ui.content.StringBuilderUtils
import app.graphql.types.CognitiveLevel
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Any string with no matching rawValue maps to UNKNOWN__, so an unmatched value does not throw
 * here.
 */
object CognitiveLevelAdapter : Adapter<CognitiveLevel> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CognitiveLevel {
    val rawValue = StringBuilderUtils.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // The match uses String equality, so it is exact and case-sensitive.
    return CognitiveLevel.values().find { it.rawValue == rawValue } ?: CognitiveLevel.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CognitiveLevel) {
    writer.value(value.rawValue)
  }
}
