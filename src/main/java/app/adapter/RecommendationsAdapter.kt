/*
 * Converts the top-level data holding recommendations to and from RecommendationsData. The whole
 * nested object is delegated to CoursesListAdapter, unbuffered, in both fromJson and toJson.
 */
package app.adapter

import app.graphql.Recommendations
import app.graphql.RecommendationsData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object RecommendationsAdapter : Adapter<RecommendationsData>{

    val RESPONSE_KEYS = listOf("recommendations")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): RecommendationsData {
        var recommendations:Recommendations? = null
        loop@ while (true) {
            // Only recommendations, index 0, is stored. selectName skips other names and returns
            // -1 at the end of the object, which exits the loop.
            when(reader.selectName(RESPONSE_KEYS)) {
                0 -> recommendations = CoursesListAdapter.obj(false).fromJson(reader, customScalarAdapters) as Recommendations?
                else -> break@loop
            }
        }
        // The value is passed by position rather than by name. A missing or null recommendations
        // throws NullPointerException here.
        return RecommendationsData(recommendations!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RecommendationsData
    ) {
        value as RecommendationsData
        writer.name("recommendations")
        CoursesListAdapter.obj(false).toJson(writer, customScalarAdapters, value.recommendations)
    }

}
