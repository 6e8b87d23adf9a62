/*
 * Reads and writes the response object whose one field is addToLibrary. The nested object is
 * handed to TypenameOnlyAdapter in both directions, and the field must be present when reading.
 */
package app.adapter

import app.graphql.AddToLibraryData
import app.graphql.AddToLibraryData2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object AddToLibraryAdapter : Adapter<AddToLibraryData2> {
  val RESPONSE_NAMES = listOf("addToLibrary")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddToLibraryData2 {
    var addToLibrary: AddToLibraryData? = null
    while (true) {
      // Index 0 is "addToLibrary"; any other selectName result ends the loop, which happens once
      // the object has no names left.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> addToLibrary = TypenameOnlyAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If the field never appeared the variable is still null, so the !! throws instead of
    // returning partial data.
    return AddToLibraryData2(
      addToLibrary = addToLibrary!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: AddToLibraryData2) {
    writer.name("addToLibrary")
    TypenameOnlyAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.addToLibrary)
  }
}
