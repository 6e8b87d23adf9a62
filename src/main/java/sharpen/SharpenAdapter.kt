/*
 * Reads a KeywordHolder by taking __typename from the object, rewinding, and passing the same
 * object to SharpenKeywordAdapter for the keyword fields. QuizAdapter applies it to each keywords
 * element through obj(true), which provides the buffered reader that the rewind depends on.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


object SharpenAdapter : Adapter<KeywordHolder> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KeywordHolder {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so the fragment fields are read from the same object
        reader.rewind()
        val keyword = SharpenKeywordAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename throws here, after the keyword has already been read.
        typename!!
        return KeywordHolder(typename, keyword)
    }

    /**
     * Writes __typename and then the keyword's fields through SharpenKeywordAdapter into the same
     * writer.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: KeywordHolder) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        SharpenKeywordAdapter.toJson(writer, customScalarAdapters, value.sharpenKeyword)
    }
}
