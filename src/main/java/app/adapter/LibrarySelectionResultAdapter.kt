/*
 * Reads and writes an object holding only __typename as SetCurrentLibrarySelection;
 * SetCurrentLibrarySelectionAdapter uses it for the nested "setCurrentLibrarySelection" field.
 */
package app.adapter

import app.graphql.SetCurrentLibrarySelection
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LibrarySelectionResultAdapter : Adapter<SetCurrentLibrarySelection> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetCurrentLibrarySelection {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The loop stops at the first selectName result other than 0, which is how the end
                // of the object is reached.
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An object without __typename reaches this point with null, and the !! throws.
        return SetCurrentLibrarySelection(
                typename = __typename!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetCurrentLibrarySelection) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    }
}
