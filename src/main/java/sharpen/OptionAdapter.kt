package sharpen

import app.graphql.types.UrnType
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

abstract class OptionAdapter : a_2<SharpenAnswer> {

    companion object {
        /**
         * Order matters: each entry's index is the branch number matched in readFields.
         */
        val RESPONSE_NAMES = listOf(
            "id",
            "isCorrect",
            "text",
            "explanation",
            "image",
            "urn"
        )

        fun readFields(reader: f_2, customScalarAdapters: y_2): SharpenAnswer {
            var id: String? = null
            var isCorrect: Boolean? = null
            var text: Text? = null
            var explanation: Explanation? = null
            var image: Image? = null
            var urn: String? = null
            while (true) {
                when (reader.F0(RESPONSE_NAMES)) {
                    0 -> id = d_2.a.a(reader, customScalarAdapters)
                    1 -> isCorrect = d_2.f.a(reader, customScalarAdapters)
                    2 -> text = d_2.b(d_2.c(HtmlFragmentAdapter, false)).a(reader, customScalarAdapters)
                    3 -> explanation =
                        d_2.b(d_2.c(HtmlContentAdapter, false)).a(reader, customScalarAdapters)

                    4 -> image =
                        d_2.b(d_2.c(CourseNodeAdapter, true)).a(reader, customScalarAdapters)

                    // urn comes from the adapter for UrnType.type and is required, unlike text,
                    // explanation and image.
                    5 -> urn = customScalarAdapters.f<String>(UrnType.type).a(reader, customScalarAdapters)
                    else -> break
                }
            }
            // id, isCorrect and urn are required, and missing any of them throws. text,
            // explanation and image may stay null.
            id!!
            isCorrect!!
            // Copies the smart-cast value into a non-null Boolean for the constructor.
            val booleanValue: Boolean = isCorrect
            urn!!
            return SharpenAnswer(id, booleanValue, text, explanation, image, urn)
        }

        /**
         * Covers all six fields in RESPONSE_NAMES order, optional ones included.
         */
        fun writeFields(writer: g_2, customScalarAdapters: y_2, value: SharpenAnswer) {
            writer.R0("id")
            d_2.a.b(writer, customScalarAdapters, value.id)
            writer.R0("isCorrect")
            d_2.f.b(writer, customScalarAdapters, value.isCorrect)
            writer.R0("text")
            d_2.b(d_2.c(HtmlFragmentAdapter, false)).b(writer, customScalarAdapters, value.text)
            writer.R0("explanation")
            d_2.b(d_2.c(HtmlContentAdapter, false)).b(writer, customScalarAdapters, value.explanation)
            writer.R0("image")
            d_2.b(d_2.c(CourseNodeAdapter, true)).b(writer, customScalarAdapters, value.image)
            writer.R0("urn")
            customScalarAdapters.f<String>(UrnType.type).b(writer, customScalarAdapters, value.urn)
        }
    }
}
