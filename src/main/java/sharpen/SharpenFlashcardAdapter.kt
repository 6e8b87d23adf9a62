/*
 * Reads and writes a flashcard summary item made of an id, a status, optional text and an optional
 * image. The class is abstract, and both directions live as static companion functions, so callers
 * use read and write directly instead of an instance. Text goes to SharpenTextAdapter and image to
 * HeroAssetAdapter. Each is wrapped with obj() for the nested object and nullable() to allow null.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.types.Status2

abstract class SharpenFlashcardAdapter : Adapter<SharpenSummaryItem> {
  companion object {
    /**
     * selectName returns the index in this list, and the when in read matches on that index.
     */
    val FIELD_NAMES = listOf("id", "status", "text", "image")

    @JvmStatic
    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SharpenSummaryItem
    ) {
      with(writer) {
        name("id")
        StringAdapter.toJson(this, customScalarAdapters, value.id)

        name("status")
        // The enum is written as its raw string, which is the same string read compares against.
        this.value(value.status.rawValue)

        name("text")
        SharpenTextAdapter.obj().nullable().toJson(this, customScalarAdapters, value.text)

        name("image")
        // obj(true) asks for a buffered object adapter for the image. read uses the same form, so
        // the two directions stay in step.
        HeroAssetAdapter.obj(true).nullable().toJson(this, customScalarAdapters, value.image)
      }

    }

    @JvmStatic
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SharpenSummaryItem {
      // members
      var id: String? = null
      var status: Status2? = null
      var text: Text3? = null
      var image: Image3? = null

      with(reader) {
        // id and status are required, so the !! in the return throws if either never arrived. text
        // and image stay null when absent.
        loop@ while (true) {
          when (selectName(FIELD_NAMES)) {
            0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> {
              // unmatched raw values map to UNKNOWN__
              val rawValue = nextString()!!
              status = Status2.values().firstOrNull { it.rawValue == rawValue } ?: Status2.UNKNOWN__
            }

            2 -> text =
              SharpenTextAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

            3 -> image =
              HeroAssetAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)

            else -> break@loop
          }
        }

      }

      // return object
      return SharpenSummaryItem(id!!, status!!, text, image)
    }
  }

}
