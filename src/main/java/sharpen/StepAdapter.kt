package sharpen

import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

object StepAdapter : a_2<Concept> {
    val RESPONSE_NAMES = listOf("__typename")

    /**
     * Reads __typename, then passes the same object to SharpenConceptAdapter.readConcept for the
     * concept fields.
     */
    override fun a(reader: f_2, customScalarAdapters: y_2): Concept {
        var typename: String? = null
        while (true) {
            when (reader.F0(RESPONSE_NAMES)) {
                0 -> typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so the fragment fields are read from the same object
        reader.G0()
        val sharpenConcept = SharpenConceptAdapter.readConcept(reader, customScalarAdapters)
        // An object without __typename throws here rather than yielding a Concept with a null
        // name.
        typename!!
        return Concept(typename, sharpenConcept)
    }

    override fun b(writer: g_2, customScalarAdapters: y_2, value: Concept) {
        writer.R0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)
        val _context = SharpenConceptAdapter.conceptFieldNames
        SharpenConceptAdapter.writeConcept(writer, customScalarAdapters, value.concept)
    }
}
