/*
 * Wraps a SharpenTitle together with its __typename. Reading takes __typename, rewinds, and calls
 * QuizAdapter.readFields on the same object, while writing emits __typename and then calls
 * QuizAdapter.writeFields. QuizAdapter's methods neither open nor close an object, so the title
 * fields sit in the same object as __typename.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


object SolutionStepAdapter : Adapter<RelatedTitleWrapper> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RelatedTitleWrapper {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so the fragment fields are read from the same object
        reader.rewind()
        // readFields throws if any required title field is missing, and it does so before
        // __typename is checked.
        val sharpenTitle = QuizAdapter.readFields(reader, customScalarAdapters)
        typename!!
        return RelatedTitleWrapper(typename, sharpenTitle)
    }

    /**
     * Writes fields only and opens no object, so the caller must already have begun one.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RelatedTitleWrapper) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        val _context = QuizAdapter.RESPONSE_NAMES
        QuizAdapter.writeFields(writer, customScalarAdapters, value.sharpenTitle)
    }
}
