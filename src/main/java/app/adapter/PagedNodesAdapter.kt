/*
 * Converts a paged courses object, with __typename, pageInfo and a list of nodes, to and from
 * Courses2. pageInfo goes through CourseProgressTypenameAdapter and each node through
 * SelectionProgressAdapter, both wrapped with obj(true). toJson uses the same wrappers, so the
 * read and written shapes match. The Kotlin property is typename while the JSON name stays
 * __typename.
 */
package app.adapter

import app.graphql.Courses2
import app.graphql.PageInfo4
import app.graphql.LibrarySelectionNode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object PagedNodesAdapter : Adapter<Courses2> {
    val RESPONSE_KEYS = listOf("__typename", "pageInfo", "nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Courses2 {
        var typename:String? = null
        var pageInfo:PageInfo4? = null
        var nodes:List<LibrarySelectionNode>? = null
        while (true) {
            // An unlabelled break inside this when leaves the while loop once selectName returns
            // an index not listed below.
            when(reader.selectName(RESPONSE_KEYS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                // true: the object is read through a buffered reader
                1 -> pageInfo = CourseProgressTypenameAdapter.obj(true).fromJson(reader, customScalarAdapters) as PageInfo4?
                2 -> nodes = SelectionProgressAdapter.obj(true).list().fromJson(reader, customScalarAdapters) as List<LibrarySelectionNode>?
                else -> break
            }
        }
        // Every field is required. An empty nodes array still passes !! and gives Courses2 an
        // empty list, while a missing or null one throws NullPointerException.
        return Courses2(typename = typename!!, pageInfo = pageInfo!!, nodes = nodes!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Courses2
    ) {
        value as Courses2
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("pageInfo")
        CourseProgressTypenameAdapter.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
        writer.name("nodes")
        // Each element of value.nodes is written as its own object through the buffered
        // SelectionProgressAdapter, and the list wrapper adds the surrounding array.
        SelectionProgressAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
    }
}
