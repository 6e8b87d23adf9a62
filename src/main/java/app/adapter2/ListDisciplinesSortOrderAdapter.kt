/*
 * Handles ListDisciplinesSortOrder as a raw string in both directions. toJson writes rawValue, and
 * fromJson finds the constant whose rawValue equals the string read.
 */
package app.adapter2

import app.ui.content.StringBuilderUtils
import app.graphql.types.ListDisciplinesSortOrder
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ListDisciplinesSortOrderAdapter : Adapter<ListDisciplinesSortOrder> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListDisciplinesSortOrder {
    val rawValue = StringBuilderUtils.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // The lookup is linear over values(), and a string that matches nothing is mapped to
    // UNKNOWN__.
    return ListDisciplinesSortOrder.values().find { it.rawValue == rawValue } ?: ListDisciplinesSortOrder.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListDisciplinesSortOrder) {
    writer.value(value.rawValue)
  }
}
