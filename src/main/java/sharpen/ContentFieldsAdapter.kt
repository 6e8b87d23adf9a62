/*
 * Reads and writes the id and title fields of a SharpenLearningObjective inside a JSON object the
 * reader or writer is already in. Neither method opens or closes that object, so the caller must
 * do it. id is required and title is optional.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


abstract class ContentFieldsAdapter : Adapter<SharpenLearningObjective> {
  companion object {
    val RESPONSE_NAMES = listOf("id", "title")

    /**
     * Loops over field names: a name found in RESPONSE_NAMES fills the variable at its index, and
     * any other result from selectName ends the loop.
     */
    fun readFields(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SharpenLearningObjective {
       var id: String? = null
       var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws NullPointerException when the response had no id, because SharpenLearningObjective
      // needs a non-null id.
      id!!
      return SharpenLearningObjective(id, title)
}

    /**
     * Writes id first and then title, and a null title comes out as JSON null.
     */
    fun writeFields(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: SharpenLearningObjective) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}
