package app.adapter2

import app.graphql.types.ListSubjectsSortOrder
import app.ui.content.StringBuilderUtils
import v6.a_2
import v6.y_2
import z6.f_2
import z6.g_2

object OptionEnumAdapter : a_2<ListSubjectsSortOrder> {
    override fun a(reader: f_2, customScalarAdapters: y_2): ListSubjectsSortOrder {
        val rawValue = StringBuilderUtils.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
        // A raw value matching no ListSubjectsSortOrder constant maps to UNKNOWN__ instead of
        // failing the read.
        return ListSubjectsSortOrder.values().firstOrNull { it.rawValue == rawValue } ?: ListSubjectsSortOrder.UNKNOWN__
    }

    override fun b(writer: g_2, customScalarAdapters: y_2, value: ListSubjectsSortOrder) {
        writer.F(value.rawValue)
    }
}
