/*
 * Converts a courses object that carries only __typename and pageInfo to and from Courses. The
 * pageInfo object is handed to TotalCountAdapter, unbuffered, in both directions, so that adapter
 * decides which paging fields are read and written.
 */
package app.adapter

import app.graphql.Courses
import app.graphql.PageInfo5
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object PageInfoHolderAdapter : Adapter<Courses> {
    val RESPONSE_KEYS = listOf("__typename", "pageInfo")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Courses {
        var typename: String? = null
        var pageInfo: PageInfo5? = null
        loop@ while (true) {
            // 0 is __typename and 1 is pageInfo, following RESPONSE_KEYS. The loop stops once
            // selectName reports -1, after the last listed name has been read.
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                1 -> pageInfo = TotalCountAdapter.obj(false).fromJson(
                    reader,
                    customScalarAdapters
                ) as PageInfo5?
                else -> break@loop
            }
        }
        // Both fields are required. A null or absent pageInfo throws NullPointerException instead
        // of giving a Courses without paging data.
        return Courses(__typename = typename!!, pageInfo = pageInfo!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Courses
    ) {
        value as Courses
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("pageInfo")
        TotalCountAdapter.obj(false).toJson(
            writer,
            customScalarAdapters,
            value.pageInfo
        )
    }
}
