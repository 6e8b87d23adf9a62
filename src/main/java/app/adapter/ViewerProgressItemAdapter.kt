/*
 * Converts an item found by urn, holding __typename, a urn and viewerProgress, to and from
 * CardByUrn. The urn is a custom scalar stored as a String, as in LibrarySelectionAdapter. It is
 * read through GraphqlHelpers.adaptValue with UrnType.size and written with the adapter that
 * customScalarAdapters returns for UrnType.scalarType(). viewerProgress is delegated, unbuffered,
 * to CompletionAdapter.
 */
package app.adapter

import app.graphql.CardByUrn
import app.graphql.GraphqlHelpers
import app.graphql.ViewerProgress3
import app.graphql.types.UrnType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ViewerProgressItemAdapter : Adapter<CardByUrn> {
    val RESPONSE_KEYS = listOf("__typename", "urn", "viewerProgress")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardByUrn {
        var typename:String? = null
        var urn:String? = null
        var viewerProgress:ViewerProgress3? = null
        loop@ while (true) {
            // Branch numbers follow RESPONSE_KEYS: 0 is __typename, 1 is urn and 2 is
            // viewerProgress. Keep them in step if the list changes.
            when(reader.selectName(RESPONSE_KEYS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                // the urn is a custom scalar, read through its registered adapter
                1 -> urn =  GraphqlHelpers.adaptValue(UrnType.size, customScalarAdapters, reader, customScalarAdapters) as String?
                2 -> viewerProgress = CompletionAdapter.obj(false).fromJson(reader, customScalarAdapters) as ViewerProgress3?
                else -> break@loop
            }
        }
        // Every field is required, so a null or missing urn or viewerProgress throws
        // NullPointerException.
        return CardByUrn(__typename = typename!!, urn = urn!!, viewerProgress = viewerProgress!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CardByUrn
    ) {
        value as CardByUrn
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("urn")
        // The CustomScalarAdapters passed in supplies the urn adapter for writing, so both reading
        // and writing the urn depend on how that scalar is registered there.
        customScalarAdapters.responseAdapterFor<Any>(UrnType.scalarType()).toJson(writer, customScalarAdapters, value.urn)
        writer.name("viewerProgress")
        CompletionAdapter.obj(false).toJson(writer, customScalarAdapters, value.viewerProgress)
    }
}
