/*
 * Holds the response data of removeFromLibrary. Its single field is handed to TypenameAdapter2
 * inside an obj(false) wrapper, both when reading and when writing.
 */
package app.adapter

import app.graphql.RemoveFromLibrary
import app.graphql.RemoveFromLibraryData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object RemoveFromLibraryAdapter : Adapter<RemoveFromLibraryData> {
  private val RESPONSE_NAMES =
    listOf(
      "removeFromLibrary",
    )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RemoveFromLibraryData {
    var removeFromLibrary: RemoveFromLibrary? = null

    // Only index 0 is handled, so the loop exits as soon as selectName returns anything else.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> removeFromLibrary = TypenameAdapter2.obj(false).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // If removeFromLibrary never appeared, !! throws NullPointerException rather than returning
    // empty data.
    return RemoveFromLibraryData(
      removeFromLibrary = removeFromLibrary!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RemoveFromLibraryData,
  ) {
    writer.name("removeFromLibrary")
    TypenameAdapter2.obj(false).toJson(writer, customScalarAdapters, value.removeFromLibrary)
  }
}
