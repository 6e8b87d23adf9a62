/*
 * Reads and writes an object that holds only __typename as AddToLibraryData; AddToLibraryAdapter
 * uses it for its addToLibrary field.
 */
package app.adapter

import app.graphql.AddToLibraryData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameOnlyAdapter : Adapter<AddToLibraryData> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddToLibraryData {
    var typename: kotlin.String? = null
    while (true) {
      // Index 0 is "__typename"; every other result of selectName ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If the object had no __typename, typename is null and the !! throws.
    return AddToLibraryData(
      __typename = typename!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: AddToLibraryData) {
    // Only the name and value are written; the obj() wrapper or the caller supplies the braces.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
  }
}
