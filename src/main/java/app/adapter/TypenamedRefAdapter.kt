/*
 * Turns a JSON object into CardQuery in two passes: a scan that keeps only __typename, then, after
 * rewinding, a full read by CourseAdapter whose result becomes sharpenCard. toJson writes
 * __typename and lets CourseAdapter append its own keys to the same object, which the caller opens
 * and closes. The reader passed in must be able to rewind.
 */
package app.adapter

import app.graphql.CardQuery
import sharpen.CourseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenamedRefAdapter : Adapter<CardQuery> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardQuery {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment adapter reads the same object again from the start
        reader.rewind()
        val sharpenCard = CourseAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename makes this !! throw NullPointerException, after CourseAdapter has
        // already run.
        return CardQuery(
            __typename = __typename!!,
            sharpenCard = sharpenCard
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CardQuery) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        CourseAdapter.toJson(writer, customScalarAdapters, value.sharpenCard)
    }
}
