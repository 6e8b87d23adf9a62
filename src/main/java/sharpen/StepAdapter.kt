/*
 * Reads a Concept from one object in two passes: first __typename, then, after rewinding, the
 * concept fields through SharpenConceptAdapter.readConcept. Writing emits __typename and then
 * SharpenConceptAdapter.writeConcept into the same object.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


object StepAdapter : Adapter<Concept> {
    val RESPONSE_NAMES = listOf("__typename")

    /**
     * The loop takes only __typename, leaving every other name for readConcept after the rewind.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Concept {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so the fragment fields are read from the same object
        reader.rewind()
        val sharpenConcept = SharpenConceptAdapter.readConcept(reader, customScalarAdapters)
        // A missing __typename throws here, after the concept has been read.
        typename!!
        return Concept(typename, sharpenConcept)
    }

    /**
     * Writes field names without opening an object, so the caller must already have begun one.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Concept) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        val _context = SharpenConceptAdapter.conceptFieldNames
        SharpenConceptAdapter.writeConcept(writer, customScalarAdapters, value.sharpenConcept)
    }
}
