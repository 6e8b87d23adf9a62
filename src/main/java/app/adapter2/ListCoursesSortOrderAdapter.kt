/*
 * Encodes ListCoursesSortOrder as its rawValue string and decodes a read string by searching every
 * constant for an equal rawValue.
 */
package app.adapter2

import app.ui.content.StringBuilderUtils
import app.graphql.types.ListCoursesSortOrder
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ListCoursesSortOrderAdapter : Adapter<ListCoursesSortOrder> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListCoursesSortOrder {
    val rawValue = StringBuilderUtils.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // When no constant matches, for example on an empty string, the result is UNKNOWN__ rather
    // than an exception.
    return ListCoursesSortOrder.values().find { it.rawValue == rawValue } ?: ListCoursesSortOrder.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListCoursesSortOrder) {
    writer.value(value.rawValue)
  }
}
