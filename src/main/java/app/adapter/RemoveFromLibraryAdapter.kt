package app.adapter

import app.data.json.Adapters
import app.data.json.CustomScalarAdapters
import app.data.json.JsonAdapter
import app.data.json.JsonReader
import app.data.json.JsonWriter
import app.graphql.RemoveFromLibrary
import app.graphql.TypenameOnly2

/**
 * Reads one required field, "removeFromLibrary", through TypenameAdapter2.
 */
object RemoveFromLibraryAdapter : JsonAdapter<RemoveFromLibrary> {
  private val RESPONSE_NAMES =
    listOf(
      "removeFromLibrary",
    )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RemoveFromLibrary {
    var removeFromLibrary: TypenameOnly2? = null

    // Only index 0 matches, so the first other name stops reading.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> removeFromLibrary = Adapters.adapterOf(TypenameAdapter2, false).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Throws NullPointerException if the response lacked "removeFromLibrary".
    return RemoveFromLibrary(
      removeFromLibrary = removeFromLibrary!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RemoveFromLibrary,
  ) {
    writer.name("removeFromLibrary")
    Adapters.adapterOf(TypenameAdapter2,
        false).toJson(writer, customScalarAdapters, value.removeFromLibrary)
  }
}
