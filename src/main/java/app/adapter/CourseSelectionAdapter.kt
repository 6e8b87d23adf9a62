/*
 * Maps a Library to and from JSON with five fields: two plain strings, a urn custom scalar, an
 * optional currentSelection and a required paged list of courses. fromJson collects the fields by
 * their index in RESPONSE_NAMES and builds Library at the end. toJson writes them back in the same
 * order. The urn goes through GraphqlHelpers.adaptValue on read and through the adapter that the
 * passed CustomScalarAdapters returns for UrnType.size on write, so both directions look the
 * scalar up in that same parameter.
 */
package app.adapter

import app.graphql.CurrentSelection
import app.graphql.Courses2
import app.graphql.GraphqlHelpers
import app.graphql.Library
import app.graphql.types.UrnType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CourseSelectionAdapter : Adapter<Library> {
  private val RESPONSE_NAMES =
    listOf(
      "__typename",
      "id",
      "urn",
      "currentSelection",
      "courses",
    )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Library {
    var typename: String? = null
    var id: String? = null
    var urn: String? = null
    var currentSelection: CurrentSelection? = null
    var courses: Courses2? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // The result is cast to String?, so a scalar adapter that yields any other type fails here
        // with ClassCastException.
        2 -> urn = GraphqlHelpers.adaptValue(UrnType.size, customScalarAdapters, reader,
            customScalarAdapters) as String?
        3 -> currentSelection = LibrarySelectionAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        4 -> courses = PagedNodesAdapter.obj(false).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Every field except currentSelection is asserted with !!, so a missing one throws
    // NullPointerException.
    return Library(
      typename = typename!!,
      id = id!!,
      urn = urn!!,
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
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("urn")
    customScalarAdapters.responseAdapterFor<Any>(UrnType.size.typeName()).toJson(writer,
        customScalarAdapters, value.urn)
    writer.name("currentSelection")
    LibrarySelectionAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.currentSelection)
    writer.name("courses")
    PagedNodesAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.courses)
  }
}
