/*
 * Maps a paging object with __typename and totalCount to PageInfo5 and back, reading each field by
 * its index in RESPONSE_NAMES.
 */
package app.adapter

import app.graphql.PageInfo5
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TotalCountAdapter : Adapter<PageInfo5> {
    /**
     * selectName yields 0 for __typename and 1 for totalCount, matching the when branches below.
     */
    val RESPONSE_NAMES = listOf("__typename", "totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfo5 {
        var __typename: String? = null
        var totalCount: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // totalCount is an Int, so it is read and written with IntAdapter, while the String
                // fields use StringAdapter.
                1 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both values are required: an object carrying only __typename leaves totalCount null, and
        // its !! throws.
        return PageInfo5(
                __typename = __typename!!,
                totalCount = totalCount!!
        )
    }

    /**
     * The two names are written in list order, so a round trip keeps __typename before totalCount.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageInfo5) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("totalCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
}
