package sharpen

import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

object SolutionStepAdapter : a_2<RelatedTitleWrapper> {
    val RESPONSE_NAMES = listOf("__typename")

    /**
     * Reads __typename, then a SharpenTitle from the same object via QuizAdapter.readFields.
     */
    override fun a(reader: f_2, customScalarAdapters: y_2): RelatedTitleWrapper {
        var typename: String? = null
        while (true) {
            when (reader.F0(RESPONSE_NAMES)) {
                0 -> typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so the fragment fields are read from the same object
        reader.G0()
        val sharpenTitle = QuizAdapter.readFields(reader, customScalarAdapters)
        // A missing __typename throws here, only after the whole title and its keyword list were
        // read.
        typename!!
        return RelatedTitleWrapper(typename, sharpenTitle)
    }

    override fun b(writer: g_2, customScalarAdapters: y_2, value: RelatedTitleWrapper) {
        writer.R0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)
        val _context = QuizAdapter.RESPONSE_NAMES
        QuizAdapter.writeFields(writer, customScalarAdapters, value.sharpenTitle)
    }
}
