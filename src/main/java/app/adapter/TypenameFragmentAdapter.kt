/*
 * Reads an object's __typename, then reads the same object again with CourseResponseAdapter, and
 * keeps both in a SubjectNode. Writing puts __typename first, then lets CourseResponseAdapter add
 * its fields to the same object.
 */
package app.adapter

import sharpen.CourseResponseAdapter
import app.graphql.SubjectNode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameFragmentAdapter : Adapter<SubjectNode> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubjectNode {
    var typename: kotlin.String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Hand the same object on to the fragment adapter.
    reader.rewind()
    // Because of the rewind the fragment adapter starts from the object's first name, so the
    // reader must be able to go back, as a buffered one can.
    val subjectWithCourseCount = CourseResponseAdapter.read(reader, customScalarAdapters)

    // Only __typename is forced with !!; the fragment result is stored as returned.
    return SubjectNode(
      __typename = typename!!,
      subjectWithCourseCount = subjectWithCourseCount
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: SubjectNode) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment's fields are written into the same open object directly after __typename.
    CourseResponseAdapter.write(writer, customScalarAdapters,
        value.subjectWithCourseCount)
  }
}
