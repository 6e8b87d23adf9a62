package sharpen

import app.graphql.types.Status2
import app.graphql.types.UrnType
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

/**
 * Adapter for SharpenSubject. Reading and writing both follow the field order in responseNames.
 */
internal abstract class ItemAdapter : a_2<SharpenSubject> {
  public companion object {
    /**
     * fromJson matches on each name's index in this list, so reordering or inserting names shifts
     * every branch below.
     */
    @JvmField
    internal val responseNames: List<String> = listOf("__typename", "id", "urn", "name",
        "description", "status")

    @JvmStatic
    fun fromJson(reader: f_2, customScalarAdapters: y_2): SharpenSubject {
      var typename: String? = null
      var id: String? = null
      var urn: String? = null
      var name: String? = null
      var description: String? = null
      var status: Status2? = null
      while (true) {
        // Any result outside 0..5 ends the loop, and the object counts as fully read.
        when (reader.F0(responseNames)) {
          0 -> typename = d_2.a.a(reader, customScalarAdapters)
          1 -> id = d_2.a.a(reader, customScalarAdapters)
          2 -> urn = customScalarAdapters.f<String>(UrnType.type).a(reader, customScalarAdapters)
          3 -> name = d_2.i.a(reader, customScalarAdapters)
          4 -> description = d_2.i.a(reader, customScalarAdapters)
          5 -> {
            // A null status fails here through !!, before the checks below run.
            val rawValue = reader.nextString()!!
            // Values this client does not know map to UNKNOWN__
            status = Status2.values().firstOrNull { it.rawValue == rawValue } ?: Status2.UNKNOWN__
          }
          else -> break
        }
      }
      // typename, id, urn and status are required, and a missing one throws IllegalStateException.
      // name and description may stay null.
      checkNotNull(typename)
      checkNotNull(id)
      checkNotNull(urn)
      checkNotNull(status)
      return SharpenSubject(typename, id, urn, name, description, status)
    }

    @JvmStatic
    fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      `value`: SharpenSubject
    ) {
      writer.R0("__typename")
      d_2.a.b(writer, customScalarAdapters, value.typename)
      writer.R0("id")
      d_2.a.b(writer, customScalarAdapters, value.id)
      writer.R0("urn")
      customScalarAdapters.f<String>(UrnType.type).b(writer, customScalarAdapters, value.urn)

      writer.R0("name")
      d_2.i.b(writer, customScalarAdapters, value.name)
      writer.R0("description")
      d_2.i.b(writer, customScalarAdapters, value.description)
      writer.R0("status")
      // Only the enum is stored, so an unrecognised server value goes back out as UNKNOWN__'s
      // rawValue.
      writer.F(value.status.rawValue)
    }
  }
}
