/*
 * Builds PageInfo11, imported here as CoursePageInfo, in two passes over one object. It reads
 * __typename first, then rewinds and lets PageInfoAdapter read the whole object, whose result
 * becomes sharpenPaging. toJson writes __typename and then lets PageInfoAdapter write into the
 * same object.
 */
package app.adapter

import app.graphql.PageInfo11 as CoursePageInfo
import sharpen.PageInfoAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameAndCourseAdapter: Adapter<CoursePageInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CoursePageInfo {
        var typename: String? = null
        while (true) {
            // Only index 0 is handled; any other result stops the first pass, and the rewind below
            // makes its stopping point irrelevant.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so the fragment adapter reads the same object again
        reader.rewind()
        val pageInfoFragment = PageInfoAdapter.read(reader, customScalarAdapters)

        // The fragment read runs before this check, so a missing __typename still throws
        // NullPointerException here through !!.
        return CoursePageInfo(
            __typename = typename!!,
            sharpenPaging = pageInfoFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CoursePageInfo) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No field name is written first, so PageInfoAdapter's output goes into the current object
        // next to __typename.
        PageInfoAdapter.write(writer, customScalarAdapters, value.sharpenPaging)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
