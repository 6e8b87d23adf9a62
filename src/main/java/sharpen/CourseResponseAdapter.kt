/*
 * Reads and writes a SharpenSubjectWithCourseCount as one flat JSON object through the companion's
 * read and write. read collects each listed field into a nullable local in whatever order the
 * fields arrive, then builds the result, so a missing required field fails only at construction.
 * write emits the same seven fields in fieldNames order, using the registered custom scalar
 * adapter for urn and CourseConnectionAdapter for courses.
 */
package sharpen

import app.graphql.GraphqlHelpers
import app.graphql.types.Status2
import app.graphql.types.UrnType
import app.ui.content.StringBuilderUtils
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

abstract class CourseResponseAdapter : Adapter<SharpenSubjectWithCourseCount> {
  companion object {
    /**
     * Positions in this list are the branch numbers in read's when, so reordering entries without
     * renumbering the branches would store values in the wrong fields.
     */
    val fieldNames = listOf<String>(
        "__typename",
        "id",
        "urn",
        "name",
        "description",
        "status",
        "courses"
    )
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SharpenSubjectWithCourseCount {
      var __typename: String? = null
      var id: String? = null
      var urn: String? = null
      var name: String? = null
      var description: String? = null
      var status: Status2? = null
      var courses: Courses2? = null
      while(true) {
        when(reader.selectName(fieldNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // urn is a custom scalar, so its adapter is looked up from customScalarAdapters on each
          // read instead of using a fixed string adapter.
          2 -> urn = customScalarAdapters.responseAdapterFor<String>(UrnType.urn)
              .fromJson(reader, customScalarAdapters)
          3 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> {
            val rawValue = StringBuilderUtils.readNonNullString(reader, "reader", customScalarAdapters,
                "customScalarAdapters")
            // A status string that matches no rawValue becomes UNKNOWN__ instead of throwing.
            status = Status2.values().find { it.rawValue == rawValue } ?: Status2.UNKNOWN__
          }
          6 -> courses =
                CourseConnectionAdapter.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! checks throw NullPointerException when __typename, id, urn, status or courses was
      // absent, while name and description may stay null.
      return SharpenSubjectWithCourseCount(
          __typename = __typename!!,
          id = id!!,
          urn = urn!!,
          name = name,
          description = description,
          status = status!!,
          courses = courses!!
      )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SharpenSubjectWithCourseCount) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.`id`)
      writer.name("urn")
      customScalarAdapters.responseAdapterFor<String>(UrnType.urn).toJson(writer, customScalarAdapters, value.`urn`)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.`name`)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.`description`)
      writer.name("status")
      writer.value(value.`status`.rawValue)
      writer.name("courses")
      CourseConnectionAdapter.obj(false).toJson(writer, customScalarAdapters, value.`courses`)
    }
  }
}
