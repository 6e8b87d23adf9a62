package app.adapter

import app.graphql.MergeContinuation3
import app.graphql.PageInfo7
import app.graphql.Stacks2

/**
 * One page of edges with its page info. This object has no __typename field.
 */
object PageConnectionAdapter2: JsonAdapter<Stacks2> {
    val RESPONSE_NAMES = listOf("pageInfo", "edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Stacks2 {
        var pageInfo: PageInfo7? = null
        var edges: List<MergeContinuation3?>? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // pageInfo is read with the flag true and edges with false. toJson passes the same
                // flags, so change them together.
                0 -> pageInfo = Adapters.objectAdapter(FragmentAdapter, true).fromJson(
                        reader, customScalarAdapters) as PageInfo7
                1 -> edges = Adapters.list(Adapters.objectAdapter(MergeContinuation,
                        false)).fromJson(reader, customScalarAdapters) as List<MergeContinuation3>
                else -> break
            }
        }
        // Both fields are required, and a missing one throws. An empty edges list is accepted.
        return Stacks2(
                pageInfo = pageInfo!!,
                edges = edges!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Stacks2) {
        writer.name("pageInfo")
        Adapters.objectAdapter(FragmentAdapter, true).toJson(writer = writer,
                customScalarAdapters = customScalarAdapters, value = value.pageInfo)
        writer.name("edges")
        Adapters.list(Adapters.objectAdapter(MergeContinuation,
                false)).toJson(writer = writer,
                customScalarAdapters = customScalarAdapters, value = value.edges)
    }
}
