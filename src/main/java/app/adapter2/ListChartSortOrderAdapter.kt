/*
 * Translates ListChartSortOrder between enum constants and raw strings. Writing uses rawValue, and
 * reading performs a lookup over all constants.
 */
package app.adapter2

import app.ui.content.StringBuilderUtils
import app.graphql.types.ListChartSortOrder
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ListChartSortOrderAdapter : Adapter<ListChartSortOrder> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListChartSortOrder {
    val rawValue = StringBuilderUtils.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // This line returns the first constant whose rawValue equals the string, or UNKNOWN__ when
    // none does, instead of throwing.
    return ListChartSortOrder.values().find { it.rawValue == rawValue } ?: ListChartSortOrder.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListChartSortOrder) {
    writer.value(value.rawValue)
  }
}
