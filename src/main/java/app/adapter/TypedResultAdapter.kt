/*
 * Builds a SharpenContentNode in two passes over one object. __typename is read first, then the
 * reader is rewound so FlashcardAdapter can read the whole object again into sharpenContent.
 * toJson writes __typename and then FlashcardAdapter's fields into the same object.
 */
package app.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.SharpenContentNode
import sharpen.FlashcardAdapter
import com.apollographql.apollo3.api.StringAdapter

object TypedResultAdapter: JsonAdapter<SharpenContentNode> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SharpenContentNode {
        var __typename: String? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the fragment fields
        reader.rewind()
        // The rewind before this call needs a reader that can replay the object, such as the
        // buffered one from obj(true).
        val sharpenContent = FlashcardAdapter.read(reader, customScalarAdapters)
        // __typename is required, and its !! throws when the key was absent.
        return SharpenContentNode(
                __typename = __typename!!,
                sharpenContent = sharpenContent
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SharpenContentNode) {
        writer.name("__typename")
        StringAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters,
                value = value.__typename)
        FlashcardAdapter.write(writer, customScalarAdapters, value.sharpenContent)
    }
}
