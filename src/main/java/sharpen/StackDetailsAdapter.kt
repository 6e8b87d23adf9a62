/*
 * Reads and writes a SharpenSection JSON object with ten fields: identifiers, optional text, a
 * stacks connection, a status enum, two timestamps and two optional author strings. Reading
 * collects each field into a local as it arrives, then checks the required ones while building the
 * result; writing emits all ten names in list order. Stacks go to ConnectionAdapter2, timestamps
 * go to the DateTime adapter registered in customScalarAdapters, and status is matched by its raw
 * string.
 */
package sharpen

import app.ui.content.StringBuilderUtils
import kotlinx.datetime.Instant as o_2
import app.graphql.types.DateTimeType
import app.graphql.types.Status2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

abstract class StackDetailsAdapter : Adapter<SharpenSection> {
  companion object {
    /**
     * Indices here drive the when branches in read: for example, 4 is stacks, 5 is status, and 6
     * and 7 are the two timestamps.
     */
    val fieldNames = listOf(
      "__typename",
      "id",
      "title",
      "description",
      "stacks",
      "status",
      "createdAt",
      "updatedAt",
      "createdBy",
      "lastUpdatedBy",
    )

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SharpenSection {
      var typename: String? = null
      var id: String? = null
      var title: String? = null
      var description: String? = null
      var stacks: Stacks? = null
      var status: Status2? = null
      var createdAt: o_2? = null
      var updatedAt: o_2? = null
      var createdBy: String? = null
      var lastUpdatedBy: String? = null
      // Each selectName call returns the position of the next known name, and the loop ends on any
      // other result, such as the end of the object.
      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(false) reads the nested connection straight from this reader without buffering it
          // first.
          4 -> stacks = ConnectionAdapter2.obj(false).fromJson(reader, customScalarAdapters)
          5 -> {
            val rawValue = StringBuilderUtils.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
            // A status string that matches no Status2 rawValue maps to UNKNOWN__, so an unexpected
            // value does not stop parsing.
            status = Status2.values().firstOrNull { it.rawValue == rawValue } ?: Status2.UNKNOWN__
          }
          6 -> {
            // createdAt and updatedAt both need customScalarAdapters to hold a DateTimeType
            // adapter that produces an Instant.
            createdAt = customScalarAdapters.responseAdapterFor<o_2>(DateTimeType.type).fromJson(reader, customScalarAdapters)
          }
          7 -> {
            updatedAt = customScalarAdapters.responseAdapterFor<o_2>(DateTimeType.type).fromJson(reader, customScalarAdapters)
          }
          8 -> createdBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> lastUpdatedBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Six fields are required: __typename, id, stacks, status, createdAt and updatedAt, and if
      // any is missing, !! throws a NullPointerException. title, description, createdBy and
      // lastUpdatedBy may stay null.
      return SharpenSection(
        __typename = typename!!,
        id = id!!,
        title = title,
        description = description,
        stacks = stacks!!,
        status = status!!,
        createdAt = createdAt!!,
        updatedAt = updatedAt!!,
        createdBy = createdBy,
        lastUpdatedBy = lastUpdatedBy,
      )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SharpenSection) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("stacks")
      ConnectionAdapter2.obj(false).toJson(writer, customScalarAdapters, value.stacks)
      writer.name("status")
      // Status is written as its raw string, the same form that read matches against.
      writer.value(value.status.rawValue)
      writer.name("createdAt")
      customScalarAdapters.responseAdapterFor<o_2>(DateTimeType.type).toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("updatedAt")
      customScalarAdapters.responseAdapterFor<o_2>(DateTimeType.type).toJson(writer, customScalarAdapters, value.updatedAt)
      writer.name("createdBy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdBy)
      writer.name("lastUpdatedBy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastUpdatedBy)
    }
  }
}
