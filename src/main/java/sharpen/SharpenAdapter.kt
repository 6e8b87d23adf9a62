package sharpen

import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

/**
 * QuizAdapter uses this for each entry of keywords; it wraps __typename with the SharpenKeyword
 * fragment.
 */
object SharpenAdapter : a_2<KeywordHolder> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun a(reader: f_2, customScalarAdapters: y_2): KeywordHolder {
        var typename: String? = null
        while (true) {
            when (reader.F0(RESPONSE_NAMES)) {
                0 -> typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so the fragment fields are read from the same object
        reader.G0()
        val keyword = SharpenKeywordAdapter.read(reader, customScalarAdapters)
        // A missing __typename throws here, after the keyword fields were already read.
        typename!!
        return KeywordHolder(typename, keyword)
    }

    override fun b(writer: g_2, customScalarAdapters: y_2, value: KeywordHolder) {
        writer.R0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)
        val _context = SharpenKeywordAdapter.RESPONSE_NAMES
        SharpenKeywordAdapter.write(writer, customScalarAdapters, value.keyword)
    }
}
