/*
 * Builds a Credit from a node object in two passes. __typename is read first, then the reader is
 * rewound so CategoryAdapter can read the same object for sharpenContributor. Writing mirrors
 * this: it emits __typename and then lets CategoryAdapter add its fields to the same object.
 */
package app.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.Credit
import sharpen.CategoryAdapter
import com.apollographql.apollo3.api.StringAdapter

object NodeAdapter2: JsonAdapter<Credit> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Credit {
        var __typename: String? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the fragment fields
        reader.rewind()
        // The rewind needs a reader that can replay the object, such as the buffered one obj(true)
        // provides.
        val sharpenContributor = CategoryAdapter.fromJson(reader,
                customScalarAdapters)
        // The model field is named typename, while the JSON key is __typename.
        return Credit(
                typename = __typename!!,
                sharpenContributor = sharpenContributor
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Credit) {
        writer.name("__typename")
        StringAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters,
                value = value.typename)
        CategoryAdapter.toJson(writer, customScalarAdapters, value.sharpenContributor)
    }
}
