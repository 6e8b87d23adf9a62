/*
 * Maps the top-level "setCurrentLibrarySelection" field to SetCurrentLibrarySelectionData and
 * back, delegating the nested object, which carries only __typename, to
 * LibrarySelectionResultAdapter.
 */
package app.adapter

import app.graphql.SetCurrentLibrarySelection
import app.graphql.SetCurrentLibrarySelectionData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object SetCurrentLibrarySelectionAdapter : Adapter<SetCurrentLibrarySelectionData> {
    val RESPONSE_NAMES = listOf("setCurrentLibrarySelection")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetCurrentLibrarySelectionData {
        var setCurrentLibrarySelection: SetCurrentLibrarySelection? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // LibrarySelectionResultAdapter's own methods handle only names and values, so
                // obj(false) is what makes the nested value a separate JSON object.
                0 -> setCurrentLibrarySelection = LibrarySelectionResultAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the field is absent, no result is built: the !! throws instead of returning an empty
        // SetCurrentLibrarySelectionData.
        return SetCurrentLibrarySelectionData(
                setCurrentLibrarySelection = setCurrentLibrarySelection!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetCurrentLibrarySelectionData) {
        writer.name("setCurrentLibrarySelection")
        LibrarySelectionResultAdapter.obj(false).toJson(writer, customScalarAdapters, value.setCurrentLibrarySelection)
    }
}
