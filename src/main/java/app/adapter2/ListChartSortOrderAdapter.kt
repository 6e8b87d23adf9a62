package app.adapter2

import support.AdapterSupport
import app.graphql.types.ListChartSortOrder
import v6.a_2
import v6.y_2
import z6.f_2
import z6.g_2

object ListChartSortOrderAdapter : a_2<ListChartSortOrder> {
  override fun a(reader: f_2, customScalarAdapters: y_2): ListChartSortOrder {
    val rawValue = AdapterSupport.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // Strings without a matching rawValue fall back to UNKNOWN__, so an unrecognised sort order
    // does not throw here.
    return ListChartSortOrder.values().find { it.rawValue == rawValue } ?: ListChartSortOrder.UNKNOWN__
  }

  override fun b(writer: g_2, customScalarAdapters: y_2, value: ListChartSortOrder) {
    writer.F(value.rawValue)
  }
}
