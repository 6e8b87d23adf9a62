package app.adapter2

import support.AdapterSupport
import app.graphql.types.ListDisciplinesSortOrder
import v6.a_2
import v6.y_2
import z6.f_2
import z6.g_2

object ListDisciplinesSortOrderAdapter : a_2<ListDisciplinesSortOrder> {
  override fun a(reader: f_2, customScalarAdapters: y_2): ListDisciplinesSortOrder {
    val rawValue = AdapterSupport.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // Unmatched strings map to UNKNOWN__. If two constants shared a rawValue, find would return
    // the first declared.
    return ListDisciplinesSortOrder.values().find { it.rawValue == rawValue } ?: ListDisciplinesSortOrder.UNKNOWN__
  }

  override fun b(writer: g_2, customScalarAdapters: y_2, value: ListDisciplinesSortOrder) {
    writer.F(value.rawValue)
  }
}
