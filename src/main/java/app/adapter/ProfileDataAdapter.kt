/*
 * Builds a RelatedTitle3 in two passes over one object: it reads __typename, rewinds, and then
 * lets QuizAdapter.readFields fill sharpenTitle from the same fields. toJson writes __typename and
 * then calls QuizAdapter.writeFields to add the fragment's fields to that same object. The rewind
 * only works if the reader holding the object is buffered.
 */
package app.adapter

import app.graphql.RelatedTitle3
import sharpen.QuizAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ProfileDataAdapter : Adapter<RelatedTitle3> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql.RelatedTitle3 {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // rewind so the fragment adapter reads the same object from the start
        reader.rewind()
        val sharpenTitle = QuizAdapter.readFields(reader, customScalarAdapters)
        // typename is required and throws at the !! if the key was absent.
        return RelatedTitle3(
                __typename = typename!!,
                sharpenTitle = sharpenTitle
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql.RelatedTitle3) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        QuizAdapter.writeFields(writer, customScalarAdapters, value.sharpenTitle)
    }
}
