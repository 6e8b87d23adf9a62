package sharpen

import app.ui.content.StringBuilderUtils
import dp.o_2
import app.graphql.types.DateTimeType
import app.graphql.types.Status2
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

/**
 * Section is read and written only through these companion functions.
 */
abstract class StackDetailsAdapter : a_2<Section> {
  companion object {
    /**
     * Each name's position is its branch index in read, so inserting or reordering names here
     * shifts every branch below.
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

    fun read(reader: f_2, customScalarAdapters: y_2): Section {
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
      // The loop ends at the first index outside the branches. Indices may come in any order, and
      // a repeated field overwrites the earlier value.
      while (true) {
        when (reader.F0(fieldNames)) {
          0 -> typename = d_2.a.a(reader, customScalarAdapters)
          1 -> id = d_2.a.a(reader, customScalarAdapters)
          2 -> title = d_2.i.a(reader, customScalarAdapters)
          3 -> description = d_2.i.a(reader, customScalarAdapters)
          4 -> stacks = d_2.c(ConnectionAdapter2, false).a(reader, customScalarAdapters)
          5 -> {
            val rawValue = StringBuilderUtils.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
            // An unrecognised status string maps to UNKNOWN__ instead of failing the read.
            status = Status2.values().firstOrNull { it.rawValue == rawValue } ?: Status2.UNKNOWN__
          }
          6 -> {
            createdAt = customScalarAdapters.f<o_2>(DateTimeType.type).a(reader, customScalarAdapters)
          }
          7 -> {
            updatedAt = customScalarAdapters.f<o_2>(DateTimeType.type).a(reader, customScalarAdapters)
          }
          8 -> createdBy = d_2.i.a(reader, customScalarAdapters)
          9 -> lastUpdatedBy = d_2.i.a(reader, customScalarAdapters)
          else -> break
        }
      }

      // typename, id, stacks, status and both timestamps must have been read, or `!!` throws
      // NullPointerException here. title, description and both author fields may stay null.
      return Section(
        typename = typename!!,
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

    /**
     * Writes every key, including null optionals, with the same adapters read uses, so written
     * output reads back the same way.
     */
    fun write(writer: g_2, customScalarAdapters: y_2, value: Section) {
      writer.R0("__typename")
      d_2.a.b(writer, customScalarAdapters, value.typename)
      writer.R0("id")
      d_2.a.b(writer, customScalarAdapters, value.id)
      writer.R0("title")
      d_2.i.b(writer, customScalarAdapters, value.title)
      writer.R0("description")
      d_2.i.b(writer, customScalarAdapters, value.description)
      writer.R0("stacks")
      d_2.c(ConnectionAdapter2, false).b(writer, customScalarAdapters, value.stacks)
      writer.R0("status")
      writer.F(value.status.rawValue)
      writer.R0("createdAt")
      customScalarAdapters.f<o_2>(DateTimeType.type).b(writer, customScalarAdapters, value.createdAt)
      writer.R0("updatedAt")
      customScalarAdapters.f<o_2>(DateTimeType.type).b(writer, customScalarAdapters, value.updatedAt)
      writer.R0("createdBy")
      d_2.i.b(writer, customScalarAdapters, value.createdBy)
      writer.R0("lastUpdatedBy")
      d_2.i.b(writer, customScalarAdapters, value.lastUpdatedBy)
    }
  }
}
