/*
 * Converts Library to and from a JSON object with __typename, id, currentSelection and courses.
 * fromJson reads the fields as they arrive and builds the value once the loop ends, and toJson
 * writes the four names in RESPONSE_NAMES order. Nested objects go through CoursesAdapter,
 * buffered and nullable, for currentSelection, and through ConnectionAdapter for courses.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj


object SharpenSelectionAdapter: Adapter<Library> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Library {
    var typename: String? = null
    var id: String? = null
    var currentSelection: CurrentSelection? = null
    var courses: Courses? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // nullable() lets a JSON null become a null currentSelection instead of failing.
        2 -> currentSelection = CoursesAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        3 -> courses = ConnectionAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only currentSelection may be missing or null; if __typename, id or courses is absent, the
    // matching !! throws.
    return Library(
      __typename = typename!!,
      id = id!!,
      currentSelection = currentSelection,
      courses = courses!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Library,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("currentSelection")
    // A null currentSelection is written as a JSON null.
    CoursesAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.currentSelection)

    writer.name("courses")
    ConnectionAdapter.obj().toJson(writer, customScalarAdapters, value.courses)
  }

  val RESPONSE_NAMES = listOf(
    "__typename",
    "id",
    "currentSelection",
    "courses",
  )
}
