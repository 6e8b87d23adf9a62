package app.adapter

import app.graphql.CourseSummary
import sharpen.ProductDetailsAdapter
import v6.Adapter
import v6.Adapters
import v6.CustomScalarAdapters
import z6.JsonReader
import z6.JsonWriter

/**
 * CourseSummary holds __typename plus the ProductDetailsAdapter fields of the same object, stored
 * as minimalCourse.
 */
object TypenamedStatsAdapter : Adapter<CourseSummary> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CourseSummary {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment adapter reads the same object again from the start
        reader.rewind()
        // Reads from the object's start; keys already consumed above are seen again here.
        val sharpenMinimalCourse = ProductDetailsAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename makes !! throw even though ProductDetailsAdapter succeeded.
        return CourseSummary(
            __typename = __typename!!,
            minimalCourse = sharpenMinimalCourse
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CourseSummary) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Output is flat: these fields follow __typename in one object, not nested under a key.
        ProductDetailsAdapter.toJson(writer, customScalarAdapters, value.minimalCourse)
    }
}
