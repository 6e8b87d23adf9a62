/*
 * Builds SearchMetadata from one JSON object in two passes. The first pass scans only for
 * __typename and stops once selectName gives an index other than 0. The reader is then rewound and
 * the whole object goes to ContentVectorAdapter, whose result becomes sharpenSearchResultMetadata.
 * On output, __typename is written first and ContentVectorAdapter then adds its own keys into that
 * same object, since neither call opens or closes one.
 */
package app.adapter

import app.graphql.SearchMetadata
import sharpen.ContentVectorAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenamedDetailsAdapter : Adapter<SearchMetadata> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchMetadata {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment adapter reads the same object again from the start
        reader.rewind()
        // This needs a reader that can return to the start of the current object, such as one made
        // by buffering that object; ContentVectorAdapter sees __typename again as well.
        val sharpenSearchResultMetadata = ContentVectorAdapter.fromJson(reader, customScalarAdapters)
        // The fragment result is stored as sharpenSearchResultMetadata; a missing __typename throws.
        return SearchMetadata(
            __typename = __typename!!,
            sharpenSearchResultMetadata = sharpenSearchResultMetadata
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchMetadata) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ContentVectorAdapter.toJson(writer, customScalarAdapters, value.sharpenSearchResultMetadata)
    }
}
