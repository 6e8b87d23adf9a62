/*
 * Maps ListSubjectsSortOrder to and from its raw string. Reading looks for the constant whose
 * rawValue matches and falls back to UNKNOWN__ when none does.
 */
package app.adapter2

import app.graphql.types.ListSubjectsSortOrder
import app.ui.content.StringBuilderUtils
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OptionEnumAdapter : Adapter<ListSubjectsSortOrder> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListSubjectsSortOrder {
        val rawValue = StringBuilderUtils.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
        // Linear scan over values(). An unmatched string yields UNKNOWN__ rather than an
        // exception, and with duplicate raw values the first declared constant wins.
        return ListSubjectsSortOrder.values().firstOrNull { it.rawValue == rawValue } ?: ListSubjectsSortOrder.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListSubjectsSortOrder) {
        // Writes the raw string alone, with no key, so the caller must already have written the
        // field name.
        writer.value(value.rawValue)
    }
}
