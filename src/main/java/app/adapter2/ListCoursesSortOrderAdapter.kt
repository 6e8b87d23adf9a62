package app.adapter2

import support.AdapterSupport
import app.graphql.types.ListCoursesSortOrder
import v6.a_2
import v6.y_2
import z6.f_2
import z6.g_2

object ListCoursesSortOrderAdapter : a_2<ListCoursesSortOrder> {
  override fun a(reader: f_2, customScalarAdapters: y_2): ListCoursesSortOrder {
    val rawValue = AdapterSupport.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // During parsing, a sort order string with no matching rawValue becomes UNKNOWN__ instead of
    // throwing.
    return ListCoursesSortOrder.values().find { it.rawValue == rawValue } ?: ListCoursesSortOrder.UNKNOWN__
  }

  override fun b(writer: g_2, customScalarAdapters: y_2, value: ListCoursesSortOrder) {
    writer.F(value.rawValue)
  }
}
