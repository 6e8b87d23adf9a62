/*
 * Parses a course object in two passes: first its own __typename and sections, then, after a
 * rewind, the same object again through ContentItemAdapter to fill sharpenCourse. A rewind needs a
 * buffered reader, such as the one obj(true) supplies, so callers must pass this adapter a reader
 * that can rewind. Writing mirrors this by emitting the fragment's fields into the same open
 * object after the two own fields.
 */
package app.adapter

import app.graphql.CourseSectionList
import app.graphql.CourseWithSections
import sharpen.ContentItemAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

internal object CourseWithSectionsAdapter : Adapter<CourseWithSections> {
  val RESPONSE_NAMES: List<String> = listOf("__typename", "sections")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CourseWithSections {
    var __typename: String? = null
    var sections: CourseSectionList? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // sections is parsed by LessonConnectionAdapter into a CourseSectionList.
        1 -> sections = LessonConnectionAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // The fragment fields are read again from the start of the same object
    reader.rewind()
    // Named arguments are evaluated in the order written, so ContentItemAdapter runs before the !!
    // checks; a missing __typename or sections fails only after the fragment pass.
    return CourseWithSections(sharpenCourse = ContentItemAdapter.fromJson(reader, customScalarAdapters), __typename = __typename!!, sections = sections!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CourseWithSections
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("sections")
    LessonConnectionAdapter.obj(false).toJson(writer, customScalarAdapters, value.sections)
    // No writer.name precedes this call, so the fragment's fields land flat in the same object
    // rather than under a nested key.
    ContentItemAdapter.toJson(writer, customScalarAdapters, value.sharpenCourse)
  }
}
