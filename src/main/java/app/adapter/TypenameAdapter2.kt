package app.adapter

import app.graphql.RemoveFromLibrary
import app.json.JsonIo.JsonReader
import app.json.JsonIo.JsonWriter
import app.json.JsonSupport.Adapters
import app.json.JsonSupport.CustomScalarAdapters
import app.json.JsonSupport.JsonAdapter

/**
 * Maps a RemoveFromLibrary result that holds only __typename.
 */
object TypenameAdapter2: JsonAdapter<RemoveFromLibrary> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveFromLibrary {
        var typename: String? = null
        while (true) {
            // Index 0 is the position of "__typename" in RESPONSE_NAMES. Any other result ends the
            // loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If __typename never appears, typename stays null and !! throws NullPointerException.
        return RemoveFromLibrary(
            typename = typename!!
        )
    }

    /**
     * Writes the bare field only. The enclosing object is neither started nor ended here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveFromLibrary) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
