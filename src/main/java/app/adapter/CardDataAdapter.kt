/*
 * Reads and writes the Card2 selection set. fromJson walks the object's keys through selectName,
 * fills one local per known key and then builds Card2, while toJson emits the same keys in the
 * same order. The urn uses whatever adapter is registered for UrnType, and the two nested objects
 * go through ImageAdapter and ConceptAdapter2.
 */
package app.adapter

import app.graphql.Card2
import app.graphql.Concept3
import app.graphql.Thumbnail
import app.graphql.types.UrnType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CardDataAdapter : Adapter<Card2> {
    /**
     * Order matters here, because each selectName result is an index into this list and is matched
     * by the when branches 0 to 5.
     */
    val RESPONSE_NAMES = listOf("__typename", "id", "urn", "title", "thumbnail", "concept")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql.Card2 {
        var typename: String? = null
        var id: String? = null
        var urn: String? = null
        var title: String? = null
        var thumbnail: Thumbnail? = null
        var concept: Concept3? = null
        // The loop stops on the first selectName result that no branch matches.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // the urn scalar is read with the adapter registered for its custom type
                2 -> urn = customScalarAdapters.responseAdapterFor<String>(UrnType.type).fromJson(reader, customScalarAdapters)
                3 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The thumbnail object is buffered because ImageAdapter rewinds the reader to read
                // it twice, and nullable() lets a JSON null through as a null Thumbnail.
                4 -> thumbnail = ImageAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                5 -> concept = ConceptAdapter2.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // typename, id, urn and concept are required and throw through !! if absent, while title
        // and thumbnail stay null when missing or null.
        return app.graphql.Card2(
                __typename = typename!!,
                id = id!!,
                urn = urn!!,
                title = title,
                thumbnail = thumbnail,
                concept = concept!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql.Card2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("urn")
        customScalarAdapters.responseAdapterFor<String>(UrnType.type).toJson(writer, customScalarAdapters, value.urn)
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("thumbnail")
        ImageAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.thumbnail)
        writer.name("concept")
        ConceptAdapter2.obj(false).toJson(writer, customScalarAdapters, value.concept)
    }
}
