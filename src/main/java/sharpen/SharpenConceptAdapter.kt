/*
 * Reads and writes a SharpenConcept as the fields of one JSON object. readConcept maps each key to
 * its index in conceptFieldNames, and writeConcept emits the same three names in that order, so
 * both must change together with the list.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

abstract class SharpenConceptAdapter : Adapter<SharpenConcept> {

  companion object {
    @JvmStatic
    fun readConcept(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): SharpenConcept {
      var id: String? = null
      var title: String? = null
      var description: String? = null
      // The loop stops on the first selectName result other than 0 to 2, and a repeated key keeps
      // its last value.
      while (true) {
        when (reader.selectName(conceptFieldNames)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(
            reader,
            customScalarAdapters,
          )
          2 -> description = NullableStringAdapter.fromJson(
            reader,
            customScalarAdapters,
          )
          else -> break
        }
      }
      // A missing id throws a NullPointerException at id!!, while title and description default to
      // null.
      return SharpenConcept(
        id = id!!,
        title = title,
        description = description,
      )
    }

    @JvmStatic
    fun writeConcept(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SharpenConcept,
    ) {
      // Adds only name and value pairs; the caller opens and closes the surrounding object.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }

    /**
     * Index order matches the when branches in readConcept, so "description" at index 2 fills
     * description.
     */
    @JvmField
    val conceptFieldNames: List<String> = listOf("id", "title", "description")
  }
}
