/*
 * Decodes CourseSummary by first scanning the object for __typename, then rewinding and handing
 * the same object to ProductDetailsAdapter.readDetails for minimalCourse. toJson writes __typename
 * followed by whatever ProductDetailsAdapter.writeDetails emits, all into one object the caller
 * opens and closes. The reader passed in must be able to rewind.
 */
package app.adapter

import app.graphql.CourseSummary
import sharpen.ProductDetailsAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenamedStatsAdapter : Adapter<CourseSummary> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CourseSummary {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment adapter reads the same object again from the start
        reader.rewind()
        val sharpenMinimalCourse = ProductDetailsAdapter.readDetails(reader, customScalarAdapters)
        // The JSON key __typename is stored in the property typename here; if it was absent, the
        // !! throws after readDetails has already run.
        return CourseSummary(
            typename = __typename!!,
            minimalCourse = sharpenMinimalCourse
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CourseSummary) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        ProductDetailsAdapter.writeDetails(writer, customScalarAdapters, value.minimalCourse)
    }
}
