/*
 * Turns one JSON object into Node2 in two passes over the same object. The first pass reads
 * __typename and the integer conceptNumberByCourseId. After a rewind, VideoFragmentAdapter reads
 * the object again, and its result becomes sharpenStack. toJson mirrors this by writing the two
 * own fields and then letting VideoFragmentAdapter write into the same object.
 */
package app.adapter

import app.graphql.Node2
import sharpen.SharpenVideoAdapter as VideoFragmentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ConceptNumberAdapter: Adapter<Node2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Node2 {
        var typename: String? = null
        var conceptNumberByCourseId: Int? = null
        while (true) {
            // Any result other than 0 or 1 ends this pass; where the reader stops does not matter
            // because of the rewind below.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> conceptNumberByCourseId = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so the fragment adapter reads the same object again
        reader.rewind()
        val videoFragment = VideoFragmentAdapter.read(reader, customScalarAdapters)

        // Both own fields must have been seen in the first pass, or !! throws
        // NullPointerException; the fragment result is stored as returned.
        return Node2(
            __typename = typename!!,
            conceptNumberByCourseId = conceptNumberByCourseId!!,
            sharpenStack = videoFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Node2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("conceptNumberByCourseId")
        IntAdapter.toJson(writer, customScalarAdapters, value.conceptNumberByCourseId)
        // No writer.name precedes this call, so the fragment writes at the current position inside
        // this object rather than under a field of its own.
        VideoFragmentAdapter.write(writer, customScalarAdapters, value.sharpenStack)
    }

    val RESPONSE_NAMES = listOf("__typename", "conceptNumberByCourseId")
}
