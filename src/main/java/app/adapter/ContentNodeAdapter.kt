/*
 * Builds a SubjectNode in two passes over one JSON object: first it picks out __typename, then it
 * rewinds and lets CourseResponseAdapter read the same object for the fragment's fields. Writing
 * mirrors this by putting __typename and the fragment's fields into the current object without
 * opening a new one.
 */
package app.adapter

import sharpen.CourseResponseAdapter
import app.graphql.SubjectNode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ContentNodeAdapter : Adapter<SubjectNode> {
  private val RESPONSE_FIELDS =
    listOf("__typename")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): SubjectNode {
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Read the same object again for the fragment fields
    reader.rewind()

    // This runs after the rewind, so it starts again from the object's first key. Without the
    // rewind it would begin where the __typename loop stopped.
    val subjectWithCourseCount = CourseResponseAdapter.read(reader, customScalarAdapters)

    return SubjectNode(
      __typename = typename!!,
      sharpenSubjectWithCourseCount = subjectWithCourseCount,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SubjectNode,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    CourseResponseAdapter.write(
      writer = writer,
      customScalarAdapters = customScalarAdapters,
      value = value.sharpenSubjectWithCourseCount
    )
  }
}
