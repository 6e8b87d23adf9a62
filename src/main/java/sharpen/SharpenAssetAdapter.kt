/*
 * Reads a Prompt from one JSON object in two passes: first __typename, then, after rewinding, the
 * prompt fields through CardSideAdapter.read. Writing follows the same pattern, with __typename
 * first and then CardSideAdapter.write into the same writer.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


object SharpenAssetAdapter : Adapter<Prompt> {
    val RESPONSE_NAMES = listOf("__typename")

    /**
     * The loop reads only __typename, and the rewind lets CardSideAdapter start again from the
     * object's first field.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Prompt {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so the fragment fields are read from the same object
        reader.rewind()
        val sharpenPrompt = CardSideAdapter.read(reader, customScalarAdapters)
        // The Prompt's __typename is required, and its absence throws once both passes are done.
        typename!!
        return Prompt(typename, sharpenPrompt)
    }

    /**
     * Output order is __typename first, then the prompt fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Prompt) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        val _context = CardSideAdapter.fieldNames
        CardSideAdapter.write(writer, customScalarAdapters, value.sharpenPrompt)
    }
}
