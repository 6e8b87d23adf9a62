/*
 * Converts CourseSectionList, a paginated connection, between JSON and Kotlin. fromJson gathers
 * its three fields in whatever order they arrive and builds the result only after the loop ends.
 * toJson writes the fields back in RESPONSE_NAMES order. pageInfo is the only nested object read
 * through a buffering wrapper.
 */
package app.adapter

import app.graphql.CourseEdge2
import app.graphql.CourseSectionList
import app.graphql.PageInfoSharpened
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

/**
 * A connection of course sections: __typename, pageInfo via TypenameWithChildAdapter, and edges as
 * CourseEdge2 elements via ListEdgeAdapter.
 */
object LessonConnectionAdapter: Adapter<CourseSectionList> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CourseSectionList {
        var typename: String? = null
        var pageInfo: PageInfoSharpened? = null
        var edges: List<CourseEdge2>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // selectName gives 0, 1 or 2 for the names in RESPONSE_NAMES; anything else ends
                // the loop.
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the pageInfo object before TypenameWithChildAdapter reads it,
                // so that adapter can read it more than once if it rewinds.
                1 -> pageInfo = TypenameWithChildAdapter.obj(true).fromJson(reader, customScalarAdapters)
                // Each array element is read as an object; an empty array yields an empty list,
                // which is still non-null.
                2 -> edges = ListEdgeAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All three fields are required: one that is absent leaves a null, and !! throws
        // NullPointerException.
        return CourseSectionList(
            __typename = typename!!,
            pageInfo = pageInfo!!,
            edges = edges!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CourseSectionList) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("pageInfo")
        TypenameWithChildAdapter.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
        writer.name("edges")
        ListEdgeAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
    }

    val RESPONSE_NAMES = listOf("__typename", "pageInfo", "edges")
}
