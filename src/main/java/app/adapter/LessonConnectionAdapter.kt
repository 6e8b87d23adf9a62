package app.adapter

import app.graphql.AbstractContent
import app.graphql.CourseSectionList
import app.graphql.CourseSectionPageInfo
import app.json.JsonIo.JsonReader
import app.json.JsonIo.JsonWriter
import app.json.JsonSupport.Adapters
import app.json.JsonSupport.CustomScalarAdapters
import app.json.JsonSupport.JsonAdapter

/**
 * A connection of course sections: __typename, pageInfo via TypenameWithChildAdapter, and edges as
 * AbstractContent elements via ListEdgeAdapter.
 */
object LessonConnectionAdapter: JsonAdapter<CourseSectionList> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CourseSectionList {
        var typename: String? = null
        var pageInfo: CourseSectionPageInfo? = null
        var edges: List<AbstractContent>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // The adapters and nonNullable flags here are repeated in toJson. Changing one
                // side alone breaks the round trip.
                1 -> pageInfo = Adapters.adapter(TypenameWithChildAdapter, nonNullable = true).fromJson(reader, customScalarAdapters)
                // An empty edges list is accepted. The !! below fails only when the key never
                // appeared.
                2 -> edges = Adapters.list(Adapters.adapter(ListEdgeAdapter, nonNullable = false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All three fields are mandatory, and a missing one throws NullPointerException.
        return CourseSectionList(
            typename = typename!!,
            pageInfo = pageInfo!!,
            edges = edges!!
        )
    }

    /**
     * Emits the fields without opening or closing the surrounding object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CourseSectionList) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("pageInfo")
        Adapters.adapter(TypenameWithChildAdapter, nonNullable = true).toJson(writer, customScalarAdapters, value.pageInfo)
        writer.name("edges")
        Adapters.list(Adapters.adapter(ListEdgeAdapter, nonNullable = false)).toJson(writer, customScalarAdapters, value.edges)
    }

    val RESPONSE_NAMES = listOf("__typename", "pageInfo", "edges")
}
