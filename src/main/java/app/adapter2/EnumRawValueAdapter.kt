package app.adapter2

import app.graphql.types.ListStacksSortOrder
import app.ui.content.StringBuilderUtils
import v6.a_2
import v6.y_2
import z6.f_2
import z6.g_2

object EnumRawValueAdapter : a_2<ListStacksSortOrder> {
    override fun a(reader: f_2, customScalarAdapters: y_2): ListStacksSortOrder {
        val rawValue = StringBuilderUtils.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
        // A raw value matching no constant yields UNKNOWN__ rather than an error; writing emits
        // rawValue, the same string compared on read.
        return ListStacksSortOrder.values().firstOrNull { it.rawValue == rawValue } ?: ListStacksSortOrder.UNKNOWN__
    }

    override fun b(writer: g_2, customScalarAdapters: y_2, value: ListStacksSortOrder) {
        writer.F(value.rawValue)
    }
}
