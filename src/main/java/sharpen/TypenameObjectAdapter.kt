/*
 * Builds an OnFlashcard from a JSON object. It reads __typename, rewinds the reader, and then
 * CardAdapter.read collects the flashcard fields from that same object. write puts __typename
 * first and then CardAdapter's fields into the same open object, keeping the result flat.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


@Suppress("NAME_SHADOWING")
internal abstract class TypenameObjectAdapter : Adapter<Any> {
  companion object {
    val FIELDS = listOf("__typename")

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnFlashcard {
      var typename: String? = null
      while(true) {
        when (reader.selectName(FIELDS)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()

      // Without the rewind above, CardAdapter would miss any card fields that came before
      // __typename.
      val id = CardAdapter.read(reader, customScalarAdapters)

      // A missing __typename throws at !!.
      return OnFlashcard(
        __typename = typename!!,
        sharpenFlashCard = id
      )
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnFlashcard,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      CardAdapter.write(writer, customScalarAdapters, value.sharpenFlashCard)
    }
  }
}
