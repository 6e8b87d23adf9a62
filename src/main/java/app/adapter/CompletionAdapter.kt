/*
 * Converts a progress object holding a typename and a hasCompleted flag between JSON and
 * ViewerProgress3.
 */
package app.adapter

import app.graphql.ViewerProgress3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CompletionAdapter : Adapter<ViewerProgress3> {
    val RESPONSE_NAMES = listOf("__typename", "hasCompleted")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql.ViewerProgress3 {
        var typename: String? = null
        var hasCompleted: Boolean? = null
        // Each selectName result indexes RESPONSE_NAMES: 0 fills typename, 1 fills hasCompleted,
        // and anything else ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> hasCompleted = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required, so an object lacking hasCompleted fails at the !! rather than
        // defaulting to false.
        return ViewerProgress3(
                __typename = typename!!,
                hasCompleted = hasCompleted!!
        )
    }

    /**
     * Keys are written in the order RESPONSE_NAMES lists them, inside an object opened by the
     * caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql.ViewerProgress3) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("hasCompleted")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasCompleted)
    }
}
