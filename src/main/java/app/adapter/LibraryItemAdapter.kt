/*
 * Converts a Viewer object holding __typename, id and a library object to and from JSON, with the
 * library handled by CourseCoursesAdapter. Reading fills nullable locals in whatever order the
 * keys appear and then requires all three.
 */
package app.adapter

import app.graphql.LibraryNode
import app.graphql.Viewer
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

internal object LibraryItemAdapter : Adapter<Viewer> {
  private val RESPONSE_FIELDS =
    listOf("__typename", "id", "library")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Viewer {
    var typename: String? = null
    var id: String? = null
    var library: LibraryNode? = null

    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // The library field must be a JSON object. obj() opens and closes it around
        // CourseCoursesAdapter.
        2 -> library = CourseCoursesAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If any of the three keys is missing, the matching !! throws a NullPointerException instead
    // of returning a partial Viewer.
    return Viewer(
      __typename = typename!!,
      id = id!!,
      library = library!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Viewer,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("library")
    CourseCoursesAdapter.obj().toJson(writer, customScalarAdapters, value.library)
  }
}
