package app.adapter

import app.graphql.Contents
import app.graphql.Edge
import app.graphql.PagingInfo
import app.json.JsonIo.JsonReader
import app.json.JsonIo.JsonWriter
import app.json.JsonSupport.Adapters
import app.json.JsonSupport.CustomScalarAdapters
import app.json.JsonSupport.JsonAdapter

/**
 * A connection with __typename, pageInfo and a list of edges. All three keys are required.
 */
object ConnectionAdapter2: JsonAdapter<Contents> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Contents {
        var typename: String? = null
        var pageInfo: PagingInfo? = null
        var edges: List<Edge>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // pageInfo uses nonNullable = true and edge elements use false. toJson repeats
                // both settings, so keep them matched.
                1 -> pageInfo = Adapters.adapter(TypenameFragmentAdapter2, nonNullable = true).fromJson(reader, customScalarAdapters)
                // An empty edges list passes. Only an absent key leaves edges null.
                2 -> edges = Adapters.list(Adapters.adapter(EdgeAdapter6, nonNullable = false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Any of the three names missing makes its !! throw NullPointerException.
        return Contents(
            typename = typename!!,
            pageInfo = pageInfo!!,
            edges = edges!!
        )
    }

    /**
     * Writes the fields in RESPONSE_NAMES order, with no object start or end of its own.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Contents) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("pageInfo")
        Adapters.adapter(TypenameFragmentAdapter2, nonNullable = true).toJson(writer, customScalarAdapters, value.pageInfo)
        writer.name("edges")
        Adapters.list(Adapters.adapter(EdgeAdapter6, nonNullable = false)).toJson(writer, customScalarAdapters, value.edges)
    }

    val RESPONSE_NAMES = listOf("__typename", "pageInfo", "edges")
}
