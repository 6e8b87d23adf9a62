/*
 * Converts a VectorHit to and from a JSON object of eight required fields: seven strings and the
 * Int vectorIndex. fromJson gathers values in whatever key order arrives. It builds the hit at the
 * first key without a known index or at the object's end. toJson writes the keys in RESPONSE_NAMES
 * order and uses AdapterHelpers to write vectorIndex together with the following key name.
 */
package sharpen

import helpers.AdapterHelpers
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

abstract class VectorHitAdapter : Adapter<VectorHit> {
    companion object {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename", "contentId", "contentLevel", "contentType",
            "field", "text", "vectorIndex", "vectorType",
        )

        @JvmStatic
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VectorHit {
            // vectorIndex is declared first and passed last to VectorHit, after vectorType, which
            // differs from its place in RESPONSE_NAMES; the constructor arguments are positional,
            // so keep that order when editing.
            var vectorIndex: Int? = null
            var typename: String? = null
            var contentId: String? = null
            var contentLevel: String? = null
            var contentType: String? = null
            var field: String? = null
            var text: String? = null
            var vectorType: String? = null
            while (true) {
                // selectName's result is an index into RESPONSE_NAMES; any other result ends
                // reading, and a field not seen by then throws NullPointerException at its !!.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                    1 -> contentId = StringAdapter.fromJson(reader, customScalarAdapters) as String
                    2 -> contentLevel = StringAdapter.fromJson(reader, customScalarAdapters) as String
                    3 -> contentType = StringAdapter.fromJson(reader, customScalarAdapters) as String
                    4 -> field = StringAdapter.fromJson(reader, customScalarAdapters) as String
                    5 -> text = StringAdapter.fromJson(reader, customScalarAdapters) as String
                    // The only Int field, read with IntAdapter, the same adapter used to write it.
                    6 -> vectorIndex = IntAdapter.fromJson(reader, customScalarAdapters) as Int
                    7 -> vectorType = StringAdapter.fromJson(reader, customScalarAdapters) as String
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

        /**
         * Writes names and values only, with no beginObject or endObject, so the caller must
         * already have the object open.
         */
        @JvmStatic
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VectorHit) {
            writer.name("__typename")
            val stringAdapter = StringAdapter
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("contentId")
            stringAdapter.toJson(writer, customScalarAdapters, value.contentId)
            writer.name("contentLevel")
            stringAdapter.toJson(writer, customScalarAdapters, value.contentLevel)
            writer.name("contentType")
            stringAdapter.toJson(writer, customScalarAdapters, value.contentType)
            writer.name("field")
            stringAdapter.toJson(writer, customScalarAdapters, value.field)
            writer.name("text")
            stringAdapter.toJson(writer, customScalarAdapters, value.text)
            writer.name("vectorIndex")
            val intAdapter = IntAdapter
            // Writes the index and then the name of the next field
            AdapterHelpers.writeValueThenName(value.vectorIndex, intAdapter, writer, customScalarAdapters, "vectorType")
            // No name is written here because the helper call above already wrote "vectorType".
            stringAdapter.toJson(writer, customScalarAdapters, value.vectorType)
        }
    }
}
