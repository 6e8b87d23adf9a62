/*
 * Converts SharpenSubject to and from JSON through static companion functions; the abstract class
 * keeps no state. fromJson gathers six keys in any order. It decodes urn through the adapter
 * registered for the UrnType custom scalar and maps status strings onto Status2. toJson writes the
 * same keys back in a fixed order. typename, id, urn and status must be present, while name and
 * description may be null.
 */
package sharpen

import app.graphql.types.Status2
import app.graphql.types.UrnType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal abstract class ItemAdapter : Adapter<SharpenSubject> {
  public companion object {
    @JvmField
    internal val responseNames: List<String> = listOf("__typename", "id", "urn", "name",
        "description", "status")

    @JvmStatic
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SharpenSubject {
      var typename: String? = null
      var id: String? = null
      var urn: String? = null
      var name: String? = null
      var description: String? = null
      var status: Status2? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // urn is a custom scalar, so its adapter is looked up in customScalarAdapters; toJson
          // uses the same lookup so the round trip stays symmetric.
          2 -> urn = customScalarAdapters.responseAdapterFor<String>(UrnType.type).fromJson(reader, customScalarAdapters)
          3 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> {
            // If nextString yields null, the !! throws NullPointerException before checkNotNull is
            // reached.
            val rawValue = reader.nextString()!!
            // Values this client does not know map to UNKNOWN__
            status = Status2.values().firstOrNull { it.rawValue == rawValue } ?: Status2.UNKNOWN__
          }
          else -> break
        }
      }
      // name and description go unchecked because SharpenSubject accepts null for them; each of
      // the other four throws IllegalStateException if its key was absent.
      checkNotNull(typename)
      checkNotNull(id)
      checkNotNull(urn)
      checkNotNull(status)
      // Arguments are positional, so their order must match SharpenSubject's constructor
      // parameters.
      return SharpenSubject(typename, id, urn, name, description, status)
    }

    @JvmStatic
    fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SharpenSubject
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("urn")
      customScalarAdapters.responseAdapterFor<String>(UrnType.type).toJson(writer, customScalarAdapters, value.urn)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("status")
      // Only the enum's rawValue is written, so a server string that fromJson turned into
      // UNKNOWN__ is not written back in its original form.
      writer.value(value.status.rawValue)
    }
  }
}
