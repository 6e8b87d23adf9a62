/*
 * Maps the recommendations object, a __typename plus a list of course cards, to and from
 * Recommendations. In both directions, each element of the courses array goes through
 * DataItemAdapter, wrapped unbuffered and as a list, so the card format is handled by that one
 * adapter.
 */
package app.adapter

import app.graphql.Course5 as Card
import app.graphql.Recommendations
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object CoursesListAdapter : Adapter<Recommendations> {
    val RESPONSE_KEYS = listOf("__typename", "courses")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Recommendations {
        var typename:String? = null
        var courses:List<Card>? = null
        loop@ while (true) {
            // Branch numbers follow the order of RESPONSE_KEYS: 0 is __typename and 1 is courses.
            // For {"__typename":"R","courses":[]} the loop sees 0, then 1, then -1, and stops with
            // an empty list.
            when(reader.selectName(RESPONSE_KEYS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                1 -> courses = DataItemAdapter.obj(false).list().fromJson(reader, customScalarAdapters) as List<Card>?
                else -> break@loop
            }
        }
        // Both fields are required, so either one absent or null throws NullPointerException here.
        return Recommendations(__typename = typename!!, courses = courses!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Recommendations
    ) {
        value as Recommendations
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("courses")
        DataItemAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.courses)
    }
}
