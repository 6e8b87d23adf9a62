/*
 * Builds CourseNode3 in two passes. The first pass takes "__typename". The reader is then rewound,
 * and ContentItemAdapter parses the whole object into sharpenCourse. toJson writes "__typename"
 * and lets ContentItemAdapter add its fields to the same object. EdgeAdapter opens this object
 * with obj(true), which lets the rewind replay it.
 */
package app.adapter

import sharpen.ContentItemAdapter
import app.graphql.CourseNode3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NodeAdapter : Adapter<CourseNode3> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CourseNode3 {
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment's fields are read again from the start of this object.
    reader.rewind()
    // typename is only null-checked afterwards, so ContentItemAdapter still runs when "__typename"
    // is absent.
    val course = ContentItemAdapter.fromJson(reader, customScalarAdapters)

    return CourseNode3(
      __typename = typename!!,
      sharpenCourse = course
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CourseNode3) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No key is written for sharpenCourse; its fields are merged flat into the current object.
    ContentItemAdapter.toJson(writer, customScalarAdapters, value.sharpenCourse)
  }
}
