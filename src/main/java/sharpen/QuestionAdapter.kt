package sharpen

import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

object QuestionAdapter : a_2<KeywordWrapper2> {
    val RESPONSE_NAMES = listOf("__typename")

    /**
     * Reads __typename, then hands the same object to SharpenKeywordAdapter for the fragment
     * fields.
     */
    override fun a(reader: f_2, customScalarAdapters: y_2): KeywordWrapper2 {
        var typename: String? = null
        while (true) {
            when (reader.F0(RESPONSE_NAMES)) {
                0 -> typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so the fragment fields are read from the same object
        reader.G0()
        val sharpenKeyword = SharpenKeywordAdapter.read(reader, customScalarAdapters)
        // A missing __typename fails here with a null-pointer exception instead of producing a
        // partial wrapper.
        typename!!
        return KeywordWrapper2(typename, sharpenKeyword)
    }

    override fun b(writer: g_2, customScalarAdapters: y_2, value: KeywordWrapper2) {
        writer.R0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)
        val _context = SharpenKeywordAdapter.RESPONSE_NAMES
        SharpenKeywordAdapter.write(writer, customScalarAdapters, value.sharpenKeyword)
    }
}
