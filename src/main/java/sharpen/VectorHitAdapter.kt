package sharpen

import helpers.AdapterHelpers
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

abstract class VectorHitAdapter : a_2<VectorHit> {
    companion object {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename", "contentId", "contentLevel", "contentType",
            "field", "text", "vectorIndex", "vectorType",
        )

        @JvmStatic
        fun fromJson(reader: f_2, customScalarAdapters: y_2): VectorHit {
            // vectorIndex is declared first but read at index 6.
            var vectorIndex: Int? = null
            var typename: String? = null
            var contentId: String? = null
            var contentLevel: String? = null
            var contentType: String? = null
            var field: String? = null
            var text: String? = null
            var vectorType: String? = null
            // All eight fields are required: when the object ends, the !! on any field that never
            // arrived throws NullPointerException.
            while (true) {
                when (reader.F0(RESPONSE_NAMES)) {
                    0 -> typename = d_2.a.a(reader, customScalarAdapters) as String
                    1 -> contentId = d_2.a.a(reader, customScalarAdapters) as String
                    2 -> contentLevel = d_2.a.a(reader, customScalarAdapters) as String
                    3 -> contentType = d_2.a.a(reader, customScalarAdapters) as String
                    4 -> field = d_2.a.a(reader, customScalarAdapters) as String
                    5 -> text = d_2.a.a(reader, customScalarAdapters) as String
                    // The only Int field, read with d_2.b, the same adapter used to write it.
                    6 -> vectorIndex = d_2.b.a(reader, customScalarAdapters) as Int
                    7 -> vectorType = d_2.a.a(reader, customScalarAdapters) as String
                    else -> return VectorHit(
                        typename!!,
                        contentId!!,
                        contentLevel!!,
                        contentType!!,
                        field!!,
                        text!!,
                        vectorType!!,
                        vectorIndex!!,
                    )
                }
            }
        }

        @JvmStatic
        fun toJson(writer: g_2, customScalarAdapters: y_2, value: VectorHit) {
            // Fields are written in RESPONSE_NAMES order.
            writer.R0("__typename")
            val stringAdapter = d_2.a
            stringAdapter.b(writer, customScalarAdapters, value.__typename)
            writer.R0("contentId")
            stringAdapter.b(writer, customScalarAdapters, value.contentId)
            writer.R0("contentLevel")
            stringAdapter.b(writer, customScalarAdapters, value.contentLevel)
            writer.R0("contentType")
            stringAdapter.b(writer, customScalarAdapters, value.contentType)
            writer.R0("field")
            stringAdapter.b(writer, customScalarAdapters, value.field)
            writer.R0("text")
            stringAdapter.b(writer, customScalarAdapters, value.text)
            writer.R0("vectorIndex")
            val intAdapter = d_2.b
            // Writes the index and then the name of the next field
            AdapterHelpers.writeValueThenName(value.vectorIndex, intAdapter, writer, customScalarAdapters, "vectorType")
            // Calling R0("vectorType") before this would write the name twice.
            stringAdapter.b(writer, customScalarAdapters, value.vectorType)
        }
    }
}
