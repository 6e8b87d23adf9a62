package sharpen

import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

object SharpenAssetAdapter : a_2<Prompt> {
    val RESPONSE_NAMES = listOf("__typename")

    /**
     * Reads __typename, then CardSideAdapter reads the prompt fields from the same object.
     */
    override fun a(reader: f_2, customScalarAdapters: y_2): Prompt {
        var typename: String? = null
        while (true) {
            when (reader.F0(RESPONSE_NAMES)) {
                0 -> typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so the fragment fields are read from the same object
        reader.G0()
        val sharpenPrompt = CardSideAdapter.read(reader, customScalarAdapters)
        // A missing __typename throws here instead of yielding a Prompt without a name.
        typename!!
        return Prompt(typename, sharpenPrompt)
    }

    override fun b(writer: g_2, customScalarAdapters: y_2, value: Prompt) {
        writer.R0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)
        val _context = CardSideAdapter.fieldNames
        CardSideAdapter.write(writer, customScalarAdapters, value.prompt)
    }
}
