package app.adapter

import api.Adapters
import api.CustomScalarAdapters
import api.JsonAdapter
import app.graphql.CourseSectionList
import app.graphql.CourseWithSections
import sharpen.ContentItemAdapter
import json.JsonReader
import json.JsonWriter

/**
 * Reads __typename and sections, then rewinds so ContentItemAdapter fills course from the same
 * object.
 */
internal object CourseWithSectionsAdapter : JsonAdapter<CourseWithSections> {
  val RESPONSE_NAMES: List<String> = listOf("__typename", "sections")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CourseWithSections {
    var __typename: String? = null
    var sections: CourseSectionList? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        // sections is parsed by BrandDetailsAdapter into a CourseSectionList.
        1 -> sections = Adapters.optional(BrandDetailsAdapter, false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // The fragment fields are read again from the start of the same object
    reader.rewind()
    // course is read before __typename and sections are checked, so a missing field surfaces only
    // after the fragment parse.
    return CourseWithSections(course = ContentItemAdapter.read(reader, customScalarAdapters), __typename = __typename!!, sections = sections!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CourseWithSections
  ) {
    writer.name("__typename")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("sections")
    Adapters.optional(BrandDetailsAdapter, false).toJson(writer, customScalarAdapters, value.sections)
    // Fragment fields are written last, after sections.
    ContentItemAdapter.write(writer, customScalarAdapters, value.course)
  }
}
