package app.adapter2

import app.graphql.types.ListCoursesSortOrder
import app.ui.content.StringBuilderUtils
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CourseSortAdapter : Adapter<ListCoursesSortOrder> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListCoursesSortOrder {
        val rawValue = StringBuilderUtils.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
        // A raw value matching no constant yields UNKNOWN__ rather than an error; writing emits
        // rawValue, the same string compared on read.
        return ListCoursesSortOrder.values().firstOrNull { it.rawValue == rawValue } ?: ListCoursesSortOrder.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListCoursesSortOrder) {
        writer.value(value.rawValue)
    }
}
