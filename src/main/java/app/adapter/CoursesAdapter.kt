/*
 * Converts the top-level data holding a single courses field to and from CoursesData, passing the
 * nested object to EdgesPageRecordAdapter through an unbuffered obj wrapper in both directions.
 */
package app.adapter

import app.graphql.Courses3
import app.graphql.CoursesData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CoursesAdapter : Adapter<CoursesData> {
  val responseNames = listOf("courses")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CoursesData {
    var courses: Courses3? = null
    loop@while (true) {
      when (reader.selectName(responseNames)) {
        0 -> courses = EdgesPageRecordAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // If the courses key never appeared, courses is still null and the !! throws, so a response
    // without it cannot produce CoursesData.
    return CoursesData(
      courses = courses!!
    )

  }


  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: CoursesData) {
    writer.name("courses")
    EdgesPageRecordAdapter.obj(false).toJson(writer, customScalarAdapters, value.courses)
  }
}
