package app.adapter

import app.graphql.PageInfoSharpenedCopy
import app.graphql.StackEdge
import app.graphql.Stacks

object PagedEdgesAdapter: JsonAdapter<Stacks> {
    /**
     * List order sets the when indices: 0 is __typename, 1 is pageInfo, 2 is edges.
     */
    val RESPONSE_NAMES = listOf("__typename", "pageInfo", "edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Stacks {
        var __typename: String? = null
        var pageInfo: PageInfoSharpenedCopy? = null
        var edges: List<StackEdge?>? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // pageInfo uses objectAdapter with true and edges with false. toJson repeats the
                // same flags, so keep both sides matched.
                1 -> pageInfo = Adapters.objectAdapter(TypenameAndCourseAdapter,
                        true).fromJson(reader, customScalarAdapters) as PageInfoSharpenedCopy
                2 -> edges = Adapters.list(Adapters.objectAdapter(FetchAccountContinuation,
                        false)).fromJson(reader, customScalarAdapters) as List<StackEdge>
                else -> break
            }
        }
        // All three fields must be present and non-null, or !! throws. An empty edges list passes.
        return Stacks(
                __typename = __typename!!,
                pageInfo = pageInfo!!,
                edges = edges!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Stacks) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters,
                value = value.__typename)
        writer.name("pageInfo")
        Adapters.objectAdapter(TypenameAndCourseAdapter, true).toJson(writer = writer,
                customScalarAdapters = customScalarAdapters, value = value.pageInfo)
        writer.name("edges")
        Adapters.list(Adapters.objectAdapter(FetchAccountContinuation,
                false)).toJson(writer = writer, customScalarAdapters = customScalarAdapters,
                value = value.edges)
    }
}
