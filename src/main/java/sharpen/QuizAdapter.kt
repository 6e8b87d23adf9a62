package sharpen

import app.graphql.types.Status2
import app.graphql.types.UrnType
import json.ReaderHelpers
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

abstract class QuizAdapter : a_2<SharpenTitle> {
  companion object {
    /**
     * Indices in this list are the branch numbers in readFields, so reordering breaks parsing.
     */
    val RESPONSE_NAMES = listOf("id", "urn", "name", "description", "status",
        "thumbnail", "keywords")

    fun readFields(reader: f_2, customScalarAdapters: y_2): SharpenTitle {
       var id: String? = null
       var urn: String? = null
       var name: String? = null
       var description: String? = null
       var status: Status2? = null
       var thumbnail: Thumbnail3? = null
       var keywords: List<KeywordHolder>? = null
      while (true) {
        when (reader.F0(RESPONSE_NAMES)) {
          0 -> id = d_2.a.a(reader, customScalarAdapters)
          1 -> urn = customScalarAdapters.f<String>(UrnType.type).a(reader,
              customScalarAdapters)
          2 -> name = d_2.i.a(reader, customScalarAdapters)
          3 -> description = d_2.i.a(reader, customScalarAdapters)
          // status is read as a raw string and converted here instead of through a registered
          // adapter.
          4 -> {
            val rawValue = ReaderHelpers.readString(reader, "reader", customScalarAdapters,
                "customScalarAdapters")
            // Raw values without a matching constant map to UNKNOWN__
            status = Status2.values().firstOrNull { it.rawValue == rawValue } ?: Status2.UNKNOWN__
          }
          5 -> thumbnail = d_2.b(d_2.c(AssetWrapperAdapter,
              true)).a(reader, customScalarAdapters)
          // SharpenAdapter parses each keyword element, producing a KeywordHolder.
          6 -> keywords = d_2.a(d_2.c(SharpenAdapter, true)).c(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // id, urn, status and keywords are required; name, description and thumbnail may stay null.
      id!!
      urn!!
      status!!
      keywords!!
      return SharpenTitle(id, urn, name, description, status, thumbnail, keywords)
}

    fun writeFields(writer: g_2, customScalarAdapters: y_2,
        value: SharpenTitle) {
      writer.R0("id")
      d_2.a.b(writer, customScalarAdapters, value.id)
      writer.R0("urn")
      customScalarAdapters.f<String>(UrnType.type).b(writer, customScalarAdapters, value.urn)
      writer.R0("name")
      d_2.i.b(writer, customScalarAdapters, value.name)
      writer.R0("description")
      d_2.i.b(writer, customScalarAdapters, value.description)
      writer.R0("status")
      // Writes rawValue back, so an UNKNOWN__ status writes UNKNOWN__'s rawValue rather than the
      // original string.
      writer.F(value.status.rawValue)
      writer.R0("thumbnail")
      d_2.b(d_2.c(AssetWrapperAdapter, true)).b(writer, customScalarAdapters,
          value.thumbnail)
      writer.R0("keywords")
      d_2.a(d_2.c(SharpenAdapter, true)).d(writer, customScalarAdapters,
          value.keywords)
    }
  }
}
