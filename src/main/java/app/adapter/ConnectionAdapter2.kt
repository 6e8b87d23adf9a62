/*
 * Maps a paginated Contents object with three required fields: __typename as a string, pageInfo as
 * a PagingInfo object through TypenameFragmentAdapter2, and edges as a list of ProgressEdge
 * through EdgeAdapter6. Reading and writing share RESPONSE_NAMES, which supplies both the indexes
 * and the field names.
 */
package app.adapter

import app.graphql.Contents
import app.graphql.ProgressEdge
import app.graphql.PagingInfo
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object ConnectionAdapter2: Adapter<Contents> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Contents {
        var typename: String? = null
        var pageInfo: PagingInfo? = null
        var edges: List<ProgressEdge>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) asks Apollo to buffer this nested object before
                // TypenameFragmentAdapter2 reads it, which a nested adapter that rewinds depends
                // on. The edges below use obj(false).
                1 -> pageInfo = TypenameFragmentAdapter2.obj(true).fromJson(reader, customScalarAdapters)
                // list() reads a JSON array element by element with the wrapped object adapter; an
                // empty array gives an empty list, which still passes the !! check.
                2 -> edges = EdgeAdapter6.obj(false).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If any of the three fields is absent, its variable stays null and !! throws
        // NullPointerException.
        return Contents(
            __typename = typename!!,
            pageInfo = pageInfo!!,
            edges = edges!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Contents) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("pageInfo")
        TypenameFragmentAdapter2.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
        writer.name("edges")
        // The write side reuses the same wrappers as the read side, so the edges array is written
        // with one object per element.
        EdgeAdapter6.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
    }

    val RESPONSE_NAMES = listOf("__typename", "pageInfo", "edges")
}
