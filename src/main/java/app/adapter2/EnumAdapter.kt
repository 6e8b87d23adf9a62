/*
 * Converts the Status2 enum to and from its GraphQL string form. Writing emits the constant's
 * rawValue, and reading scans all constants for one whose rawValue equals the incoming string.
 */
package app.adapter2

import app.ui.content.StringBuilderUtils
import app.graphql.types.Status2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** The publication Status enum, as the list filter inputs write it. */
object EnumAdapter : Adapter<Status2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Status2 {
    val rawValue = StringBuilderUtils.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // A string that matches no constant yields Status2.UNKNOWN__ instead of an exception.
    return Status2.values().find { it.rawValue == rawValue } ?: Status2.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Status2) {
    writer.value(value.rawValue)
  }
}
