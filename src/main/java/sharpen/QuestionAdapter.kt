/*
 * Reads a KeywordWrapper2 in two passes over one JSON object: first only __typename, then, after
 * rewinding, the keyword fragment fields through SharpenKeywordAdapter. Writing emits __typename
 * and then passes the same writer to SharpenKeywordAdapter for the keyword's fields.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


object QuestionAdapter : Adapter<KeywordWrapper2> {
    val RESPONSE_NAMES = listOf("__typename")

    /**
     * The first loop takes nothing but __typename, and the rewind that follows needs a reader able
     * to return to the start of the object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KeywordWrapper2 {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so the fragment fields are read from the same object
        reader.rewind()
        val sharpenKeyword = SharpenKeywordAdapter.fromJson(reader, customScalarAdapters)
        // Checked only after the fragment read, so a missing __typename throws after the keyword
        // has already been parsed.
        typename!!
        return KeywordWrapper2(typename, sharpenKeyword)
    }

    /**
     * __typename is written before the keyword's fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: KeywordWrapper2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        val _context = SharpenKeywordAdapter.RESPONSE_NAMES
        SharpenKeywordAdapter.toJson(writer, customScalarAdapters, value.sharpenKeyword)
    }
}
