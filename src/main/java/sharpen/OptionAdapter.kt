/*
 * Reads and writes the fields of a SharpenAnswer inside a JSON object the caller has already
 * opened. Scalar fields use Apollo's built-in adapters or the adapter registered for UrnType. The
 * nested text, explanation and image objects go to HtmlFragmentAdapter, HtmlContentAdapter and
 * CourseNodeAdapter through obj(), which opens and closes each nested object. id, isCorrect and
 * urn are required, while the three nested objects may be null.
 */
package sharpen

import app.graphql.types.UrnType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

abstract class OptionAdapter : Adapter<SharpenAnswer> {

    companion object {
        val RESPONSE_NAMES = listOf(
            "id",
            "isCorrect",
            "text",
            "explanation",
            "image",
            "urn"
        )

        fun readFields(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SharpenAnswer {
            var id: String? = null
            var isCorrect: Boolean? = null
            var text: Text? = null
            var explanation: Explanation? = null
            var image: Image? = null
            var urn: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> isCorrect = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // obj(false) reads the nested object straight from the stream without
                    // buffering, and nullable() turns a JSON null into a null text.
                    2 -> text = HtmlFragmentAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    3 -> explanation =
                        HtmlContentAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)

                    // Unlike text and explanation, image uses obj(true), which buffers the nested
                    // object so that its adapter can read it more than once.
                    4 -> image =
                        CourseNodeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)

                    5 -> urn = customScalarAdapters.responseAdapterFor<String>(UrnType.type).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Each required field missing from the response throws NullPointerException here,
            // checked in the order id, isCorrect, urn.
            id!!
            isCorrect!!
            // After the null check, isCorrect is smart-cast, so booleanValue holds the same value
            // as a non-null Boolean.
            val booleanValue: Boolean = isCorrect
            urn!!
            return SharpenAnswer(id, booleanValue, text, explanation, image, urn)
        }

        /**
         * Writes the six fields in RESPONSE_NAMES order, using the same adapters as readFields, so
         * the output has the shape readFields expects.
         */
        fun writeFields(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SharpenAnswer) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("isCorrect")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isCorrect)
            writer.name("text")
            HtmlFragmentAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.text)
            writer.name("explanation")
            HtmlContentAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.explanation)
            writer.name("image")
            CourseNodeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.image)
            writer.name("urn")
            customScalarAdapters.responseAdapterFor<String>(UrnType.type).toJson(writer, customScalarAdapters, value.urn)
        }
    }
}
