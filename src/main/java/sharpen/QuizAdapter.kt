/*
 * Reads and writes the fields of a SharpenTitle inside a JSON object the caller has opened, and
 * SolutionStepAdapter calls both methods after handling its own __typename. status is an enum read
 * as a raw string and matched against the Status2 constants. thumbnail is delegated to
 * AssetWrapperAdapter, and keywords is a list whose elements are each read by SharpenAdapter. id,
 * urn, status and keywords are required.
 */
package sharpen

import app.graphql.types.Status2
import app.graphql.types.UrnType
import app.ui.content.StringBuilderUtils as ReaderHelpers
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

abstract class QuizAdapter : Adapter<SharpenTitle> {
  companion object {
    /**
     * Positions 0 to 6 in this list select the branches of the when in readFields, so adding or
     * reordering names means changing both together.
     */
    val RESPONSE_NAMES = listOf("id", "urn", "name", "description", "status",
        "thumbnail", "keywords")

    fun readFields(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SharpenTitle {
       var id: String? = null
       var urn: String? = null
       var name: String? = null
       var description: String? = null
       var status: Status2? = null
       var thumbnail: Thumbnail3? = null
       var keywords: List<KeywordHolder>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> urn = customScalarAdapters.responseAdapterFor<String>(UrnType.type).fromJson(reader,
              customScalarAdapters)
          2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> {
            val rawValue = ReaderHelpers.readString(reader, "reader", customScalarAdapters,
                "customScalarAdapters")
            // Raw values without a matching constant map to UNKNOWN__
            status = Status2.values().firstOrNull { it.rawValue == rawValue } ?: Status2.UNKNOWN__
          }
          5 -> thumbnail = AssetWrapperAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Each keyword element is buffered by obj(true) because SharpenAdapter reads __typename,
          // rewinds, and then reads the same element again. Without nullable(), a JSON null for
          // keywords is not turned into a null list.
          6 -> keywords = SharpenAdapter.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A response lacking id, urn, status or keywords throws at the first missing one, while
      // name, description and thumbnail stay null when absent.
      id!!
      urn!!
      status!!
      keywords!!
      return SharpenTitle(id, urn, name, description, status, thumbnail, keywords)
}

    /**
     * Emits the fields in RESPONSE_NAMES order with the same adapters used for reading.
     */
    fun writeFields(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: SharpenTitle) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("urn")
      customScalarAdapters.responseAdapterFor<String>(UrnType.type).toJson(writer, customScalarAdapters, value.urn)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("status")
      // Writes the enum's rawValue directly, which is the same string readFields matches against
      // the Status2 constants.
      writer.value(value.status.rawValue)
      writer.name("thumbnail")
      AssetWrapperAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.thumbnail)
      writer.name("keywords")
      SharpenAdapter.obj(true).list().toJson(writer, customScalarAdapters,
          value.keywords)
    }
  }
}
