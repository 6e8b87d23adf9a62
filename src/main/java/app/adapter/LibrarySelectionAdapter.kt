/*
 * Converts a selection entry, holding __typename, a urn and an isCurrentLibrarySelection flag, to
 * and from CurrentSelection. The urn is a custom scalar kept as a String. fromJson reads it
 * through GraphqlHelpers.adaptValue with UrnType.size, and toJson writes it with the adapter that
 * customScalarAdapters returns for UrnType.scalarType(). Both paths take the scalar adapters
 * passed in, so how that scalar is registered affects reading and writing alike.
 */
package app.adapter

import app.graphql.CurrentSelection
import app.graphql.GraphqlHelpers
import app.graphql.types.UrnType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LibrarySelectionAdapter : Adapter<CurrentSelection> {
    val RESPONSE_KEYS = listOf("__typename", "urn", "isCurrentLibrarySelection")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CurrentSelection {
        var typename:String? = null
        var urn:String? = null
        var isCurrentLibrarySelection:Boolean? = null
        loop@ while (true) {
            when(reader.selectName(RESPONSE_KEYS)) {
                // Indexes 0, 1 and 2 match __typename, urn and isCurrentLibrarySelection in
                // RESPONSE_KEYS. Reordering that list without renumbering these branches would
                // store values in the wrong fields.
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                // the urn is a custom scalar, read through its registered adapter
                1 -> urn =  GraphqlHelpers.adaptValue(UrnType.size, customScalarAdapters, reader, customScalarAdapters) as String?
                2 -> isCurrentLibrarySelection = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
                else -> break@loop
            }
        }
        // All three fields are required. A false flag still passes !!, since only a missing or
        // null value throws. For example,
        // {"__typename":"T","urn":"u","isCurrentLibrarySelection":false} yields a selection
        // holding false.
        return CurrentSelection(__typename = typename!!, urn = urn!!, isCurrentLibrarySelection = isCurrentLibrarySelection!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CurrentSelection
    ) {
        value as CurrentSelection
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("urn")
        // The cast in fromJson expects the urn as a String. Here the String is handed, typed as
        // Any, to whatever adapter is registered for the urn type.
        customScalarAdapters.responseAdapterFor<Any>(UrnType.scalarType()).toJson(writer, customScalarAdapters, value.urn)
        writer.name("isCurrentLibrarySelection")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isCurrentLibrarySelection)
    }
}
