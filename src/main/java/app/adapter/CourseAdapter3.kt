/*
 * Reads and writes a CourseNode, whose status is an enum and whose courses field is a nested
 * object parsed by PageInfoHolderAdapter. fromJson collects each field as its name is matched and
 * builds the CourseNode after the object ends. toJson emits the same fields in RESPONSE_NAMES
 * order and writes status as its raw string.
 */
package app.adapter

import app.graphql.CourseNode
import app.graphql.Courses
import app.graphql.types.Status2
import app.graphql.types.UrnType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CourseAdapter3 : Adapter<CourseNode> {
  val RESPONSE_NAMES = listOf("__typename", "id", "urn", "status", "name", "description", "courses")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CourseNode {
    var _typename: String? = null
    var id: String? = null
    var urn: String? = null
    var status: Status2? = null
    var name: String? = null
    var description: String? = null
    var courses: Courses? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> urn = customScalarAdapters.responseAdapterFor<String>(UrnType.type).fromJson(reader, customScalarAdapters)
        // The string is compared with each Status2 raw value. A string that matches none becomes
        // Status2.UNKNOWN__ instead of failing, while a JSON null fails at the !! on nextString.
        3 -> {
          val statusRawValue = reader.nextString()!!
          status = Status2.values().find {
              knownValue -> knownValue.rawValue == statusRawValue
          } ?: Status2.UNKNOWN__
        }
        4 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // obj() is called here with no buffering, unlike the obj(true) wrappers elsewhere, so the
        // nested object is not copied into memory before PageInfoHolderAdapter reads it.
        6 -> courses = PageInfoHolderAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // status and courses are required like typename, id and urn, and only name and description may
    // be null.
    return CourseNode(
      typename = _typename!!,
      id = id!!,
      urn = urn!!,
      status = status!!,
      name = name,
      description = description,
      courses = courses!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CourseNode) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("urn")
    customScalarAdapters.responseAdapterFor<String>(UrnType.type).toJson(writer, customScalarAdapters, value.urn)

    writer.name("status")
    // The enum is written back as rawValue, the same string fromJson matches on.
    writer.value(value.status.rawValue)

    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

    writer.name("courses")
    PageInfoHolderAdapter.obj().toJson(writer, customScalarAdapters, value.courses)
  }
}
